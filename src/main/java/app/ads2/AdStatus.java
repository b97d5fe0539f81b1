/*
 * Groups integer ad lifecycle state codes, numbered 1 through 5 from idle to expired.
 */
package app.ads2;

public interface AdStatus {
    interface Codes{
         int STATE_IDLE=1;
         int STATE_LOADING =2;
         int STATE_LOADED =3;
         int STATE_FAILED =4;
         int STATE_EXPIRED =5;
    }
}
