/*
 * Holds a licence string and derives its header word as the second character, taken only when the
 * licence is longer than two characters.
 */
package www.bjabhb.com.bean;

public class LicenseBean {
    private String license;
    private String headerWord;
    public String getLicense() {
        return license;
    }
    public void setLicense(String license) {
        this.license = license;
        // At length 2 or less, headerWord keeps its earlier value, which is null at first. A null
        // licence throws here.
        if(license.length()>2){
            headerWord = license.substring(1, 2);
        }
    }
    public String getHeaderWord() {
        return headerWord;
    }
}
