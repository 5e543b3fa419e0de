package www.bjabhb.com.bean;

/**
 * One option of a pop-up list: key, shown value and an optional icon resource.
 */
public class SelectBean {

    private Object key;
    private Object value;
    private int imgID;

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }
}
