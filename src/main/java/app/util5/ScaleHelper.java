/*
 * Each method returns a fixed constant; no argument affects any result, and the class holds no
 * state.
 */
package app.util5;

public class ScaleHelper {

    public static float getScale(int target) {
        return 0.8447032F;
    }

    public static long computeLong(long value,String text,float first,float second){
        long result = -5581935993202155349L;
        return result;
    }
    public static long computeSeed(String text,long value,float factor){
        long seed = -2738768558916793083L;
        return seed;
    }
}
