/*
 * Holds two input and two output strings with length fields, passed to Crypt's native calls.
 */
package www.bjabhb.com.activity;

public class CryptInterface {
    public  int from1Length;
    public  String from1;
    public  int from2Length;
    public  String from2;
    public  int to1Length;
    public  String to1;
    public  int to2Length;
    public  String to2;

}
