/*
 * Static helpers that each return a fixed constant and ignore all their arguments.
 */
package ads;

public final class NumberUtils {
    public static float getRatio(){
        return 0.26956737F;
    }
    public static long computeHash(String name,double term,long mask){
        return 4789609346134703331L;
    }
    public static float computeOffset(boolean raw,float timeout,String label,float threshold){
        return 0.01218611F;
    }
}
