package www.bjabhb.com.bean;

/**
 * Baidu OCR result for the back of an ID card; it is handed to the OCR callback without being read.
 */
public class CardIdBackBean {
}
