/*
 * Loads native-lib on class load; getConvertUrl supplies the request base URL.
 */
package xls.fileconvert.xlsxtopdfconverter;

public class NativeLib {
    static {
        System.loadLibrary("native-lib");
    }
    public native String getConvertUrl();
}
