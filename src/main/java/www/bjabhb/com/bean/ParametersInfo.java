/*
 * Serializable holder of a timestamp, device token and token in public fields; the two-argument
 * constructor sets only the first two, leaving token null.
 */
package www.bjabhb.com.bean;

import java.io.Serializable;

public class ParametersInfo implements Serializable {

    private static final long serialVersionUID = 3047872782102167560L;
    public String __timestamp;
    public String deviceToken;
    public String token;

    public ParametersInfo() {
    }

    public ParametersInfo(String timestamp, String deviceToken) {
        this.__timestamp = timestamp;
        this.deviceToken = deviceToken;
    }
}
