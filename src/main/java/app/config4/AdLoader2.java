/*
 * Static helpers, each returning a fixed constant and ignoring any arguments it receives.
 */
package app.config4;

public final class AdLoader2 {

    public static float stubFloat(){
        return 0.5049298f;
    }

    public static double stubDouble(){
        return 0.6623887197853457d;
    }

    public static int stubInt(float ratio){
        return 1769200746;
    }

    public static long stubLong(int count,long value,float ratio,String text){
        return 8271502761671569596l;
    }
}
