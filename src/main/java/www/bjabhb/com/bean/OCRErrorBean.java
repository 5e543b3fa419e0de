package www.bjabhb.com.bean;

/**
 * Baidu OCR failure reply; it is handed to the OCR callback without being read.
 */
public class OCRErrorBean {
}
