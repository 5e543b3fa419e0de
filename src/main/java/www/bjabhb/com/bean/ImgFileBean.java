package www.bjabhb.com.bean;

import java.io.File;
import java.io.Serializable;

/**
 * One picked image: the file to upload, its part name, its function tag and its path or url.
 */
public class ImgFileBean implements Serializable {

    private File file;
    private String name;
    private String params;
    private String imgPath;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
