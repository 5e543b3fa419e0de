package www.bjabhb.com.bean;

/**
 * Baidu OCR vehicle-licence result; it is handed to the OCR callback without being read.
 */
public class DriverLicenseBean {
}
