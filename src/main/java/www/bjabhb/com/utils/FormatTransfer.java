package www.bjabhb.com.utils;

/**
 * Byte helpers for the FLYINGAI frame of NetWorkRequestUtils. Integers are 4 bytes, high byte
 * first (big-endian), in both directions, so writeInt(bytes2Int(toHH(v))) puts v on the wire
 * big-endian.
 */
public class FormatTransfer {

    /**
     * int -> 4 bytes, high byte first. For example 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
     */
    public static byte[] toHH(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24 & 0xff);
        b[1] = (byte) (n >> 16 & 0xff);
        b[2] = (byte) (n >> 8 & 0xff);
        b[3] = (byte) (n & 0xff);
        return b;
    }

    /**
     * 4 bytes, high byte first -> int (the inverse of toHH).
     */
    public static int bytes2Int(byte[] b) {
        return (b[0] & 0xff) << 24
                | (b[1] & 0xff) << 16
                | (b[2] & 0xff) << 8
                | (b[3] & 0xff);
    }

    /**
     * count bytes of src starting at begin. A range outside src throws
     * ArrayIndexOutOfBoundsException (getJsonObject catches it and returns "").
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }
}
