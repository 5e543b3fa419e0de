package www.bjabhb.com.utils;

/**
 * This class declares no fields, constructors or methods of its own.
 */
public class GetPhoneInfo {
}
