/*
 * Builds and parses the binary frames exchanged with the backend, and assembles multipart image
 * uploads. Each request frame starts with the 8-byte FLYINGAI marker. Four-byte ints for total
 * length, data-one type and data-one length follow, then the data-one bytes, a data-two length and
 * the data-two bytes. Both RequestBody builders write this frame, encrypting the JSON through
 * Crypt.encrypt and falling back to plain text when that call returns non-zero. getJsonObject
 * reads the same layout from a response, using read to drain the stream, and decrypts data two
 * through Crypt.decrypt when the type is 1. getListBody is separate and returns form parts for
 * file uploads.
 */
package www.bjabhb.com.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.activity.Crypt;
import www.bjabhb.com.activity.CryptInterface;
import www.bjabhb.com.bean.ImgFileBean;

public class NetWorkRequestUtils {

    /**
     * Nothing is serialized until OkHttp calls writeTo, so the version stamp and the encryption
     * run at send time, once for each writeTo call. data1 itself is written only on the plain
     * path; the encrypted path sends Crypt's to1 output in its place.
     */
    public RequestBody getRequestBodyObject(final int data1Type, final Object data1, final JsonObject jsonObject) {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("aapplication/octet-stream");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Each type and length goes out through writeInt as four bytes, high byte first,
                // after passing through FormatTransfer.toHH and bytes2Int.
                DataOutputStream dataOutputStream = new DataOutputStream(sink.outputStream());
                try {
                    if (jsonObject != null) {
                        // The version is added to the nested req object before anything is
                        // measured or serialized, so both the length fields and the payload
                        // include it.
                        JsonObject asJsonObject = (JsonObject) jsonObject.get("req");
                        asJsonObject.addProperty("version", CommontUtils.version);
                    }
                    Log.e("TAG", "req==" + jsonObject);
                    // The 8-byte marker is written first and is not counted in any length field.
                    dataOutputStream.write("FLYINGAI".getBytes("utf-8"));
                    // This counts data1's text in UTF-8 bytes, as data two below is counted.
                    int data1Length = String.valueOf(data1).getBytes("utf-8").length;// 数据一长度
                    int DataTwoLength = jsonObject.toString().getBytes("utf-8").length;// 数据二长度


                    // The plain total counts the three 4-byte fields after it (type, data-one
                    // length, data-two length) plus both payloads, but not the marker or the total
                    // field itself. For data1 "abc" (3 bytes) and 20 bytes of JSON it is 12 + 3 +
                    // 20 = 35.
                    int all_length = 12 + data1Length + DataTwoLength;
                    byte[] all_byte = FormatTransfer.toHH(all_length);
                    Log.e("TAG", "Object总长度==12---------" + data1Length + "-------" + DataTwoLength);

                    Log.e("TAG", "Object加密=" + data1Type);
                    // Only from2 is filled: the JSON string is the input to encryption, and data1
                    // takes no part in it. Crypt.encrypt fills to1, to2 and their lengths.
                    CryptInterface cryptInterface = new CryptInterface();
                    cryptInterface.from2 = jsonObject.toString();
                    cryptInterface.from2Length = cryptInterface.from2.getBytes("utf-8").length;
                    int ret = Crypt.encrypt(cryptInterface);
                    System.out.println("Object加密ret=" + ret + ",to1=" + cryptInterface.to1 + ",to2=" + cryptInterface.to2);
                    Log.e("TAG", "Object加密是否成功ret=" + ret);
                    // ret picks the layout. A return of 0 sends Crypt's to1 and to2 under type 1.
                    // Any other value sends the plain data1 and JSON under the caller's data1Type,
                    // with the total computed above.
                    if (ret == 0) {
                        // 加密数据总长度
                        int to1ToLength = 12 + cryptInterface.to1Length + cryptInterface.to2Length;
                        // The encrypted total applies the same 12-byte allowance to the lengths
                        // Crypt reports; to1Length 24 and to2Length 64 give 100.
                        byte[] to1ToLengthS = FormatTransfer.toHH(to1ToLength);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(to1ToLengthS));
                        Log.e("TAG", "加密数据总长度====all=" + to1ToLength);

                        // 数据一类型
                        int cryptInterfaceLength = 1;
                        byte[] cryptInterfaceLength1 = FormatTransfer.toHH(cryptInterfaceLength);
                        // On this path the type field is always 1, whatever data1Type the caller
                        // passed; getJsonObject takes type 1 as its signal to decrypt.
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(cryptInterfaceLength1));

                        int to1Length = cryptInterface.to1Length;
                        Log.e("TAG", "加密数据一长度====to1Length=" + to1Length);
                        byte[] to1Length1 = FormatTransfer.toHH(to1Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(to1Length1));
                        // A zero length writes only the 4-byte field and no payload bytes.
                        if (to1Length > 0) {
                            Log.e("TAG", "加密数据一=" + cryptInterface.to1);
                            dataOutputStream.write(cryptInterface.to1.getBytes("utf-8"));
                        }

                        int from2Length = cryptInterface.to2Length;
                        byte[] toEncrypt2Length2 = FormatTransfer.toHH(from2Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(toEncrypt2Length2));
                        Log.e("TAG", "加密数据二长度====from2Length=" + from2Length);
                        if (from2Length > 0) {
                            Log.e("TAG", "加密数据二====to2=" + cryptInterface.to2);
                            dataOutputStream.write(cryptInterface.to2.getBytes("utf-8"));
                        }
                    } else {
                        //总长度
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(all_byte));
                        Log.e("TAG", "加密失败");
                        //数据一类型
                        byte[] data1_type = FormatTransfer.toHH(data1Type);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(data1_type));
                        //数据一长度
                        byte[] data1_length = FormatTransfer.toHH(data1Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(data1_length));
                        // data1Length was taken from the UTF-8 bytes of the same text, so the
                        // length field matches the payload written here.
                        if (data1Length > 0) {
                            //数据一内容
                            dataOutputStream.write(data1.toString().getBytes("utf-8"));
                        }
                        byte[] data2_length = FormatTransfer.toHH(DataTwoLength);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(data2_length));
                        if (DataTwoLength > 0) {
                            dataOutputStream.write(jsonObject.toString().getBytes("utf-8"));
                        }
                    }

                } catch (IOException e) {
                    // Write errors are printed and rethrown, so the caller sees the failure.
                    e.printStackTrace();
                    throw e;
                }
            }
        };
        return body;
    }

    /**
     * Same frame as getRequestBodyObject, built from an org.json object. A missing "req" key makes
     * get throw JSONException before the marker is written. That exception is caught below and
     * rethrown as an IOException.
     */
    public RequestBody getRequestBodyOJSONObject(final int data1Type, final Object data1, final JSONObject jsonObject) {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("aapplication/octet-stream");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                DataOutputStream dataOutputStream = new DataOutputStream(sink.outputStream());
                try {
                    if (jsonObject != null) {
                        JSONObject asJsonObject = (JSONObject) jsonObject.get("req");
                        // put replaces an existing version key, so a repeated writeTo still leaves
                        // a single version entry.
                        asJsonObject.put("version", CommontUtils.version);
                    }
                    dataOutputStream.write("FLYINGAI".getBytes("utf-8"));
                    int data1Length = String.valueOf(data1).getBytes("utf-8").length;// 数据一长度
                    int DataTwoLength = jsonObject.toString().getBytes("utf-8").length;// 数据二长度


                    int all_length = 12 + data1Length + DataTwoLength;
                    byte[] all_byte = FormatTransfer.toHH(all_length);
                    Log.e("TAG", "总长度==12---------" + data1Length + "-------" + DataTwoLength);
                    Log.e("TAG", "加密=" + data1Type);
                    CryptInterface cryptInterface = new CryptInterface();
                    cryptInterface.from2 = jsonObject.toString();
                    cryptInterface.from2Length = cryptInterface.from2.getBytes("utf-8").length;
                    int ret = Crypt.encrypt(cryptInterface);
                    Log.e("TAG", "json_加密是否成功ret=" + ret);
                    Log.e("TAG", "json_cryptInterface.from2=" + jsonObject.toString());
                    Log.e("TAG", "json_from2Length=" + DataTwoLength);

                    if (ret == 0) {
                        // 加密数据总长度
                        int to1Length = cryptInterface.to1Length;
                        // This is the same 12-byte allowance as the plain total, applied to
                        // Crypt's output lengths.
                        byte[] to1ToLength1 = FormatTransfer.toHH(12 + cryptInterface.to1Length + cryptInterface.to2Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(to1ToLength1));

                        Log.e("TAG", "加密数据一长度====to1Length=" + to1Length);
                        // 数据一类型
                        int cryptInterfaceLength1 = FormatTransfer.bytes2Int(FormatTransfer.toHH(1));
                        dataOutputStream.writeInt(cryptInterfaceLength1);

                        byte[] to1Length1 = FormatTransfer.toHH(to1Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(to1Length1));
                        if (to1Length > 0) {
                            Log.e("TAG", "json_加密数据一=" + cryptInterface.to1);
                            dataOutputStream.write(cryptInterface.to1.getBytes("utf-8"));
                            Log.e("TAG", "json_to1Length===" + to1Length);
                        }

                        int to2Length = cryptInterface.to2Length;
                        byte[] to2Length2 = FormatTransfer.toHH(to2Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(to2Length2));
                        Log.e("TAG", "json_加密数据二长度====to2Length=" + to2Length);
                        if (to2Length > 0) {
                            Log.e("TAG", "json_加密数据二====to2=" + cryptInterface.to2);
                            dataOutputStream.write(cryptInterface.to2.getBytes("utf-8"));
                        }
                    } else {
                        //总长度
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(all_byte));
                        Log.e("TAG", "加密失败");
                        //数据一类型
                        byte[] data1_type = FormatTransfer.toHH(data1Type);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(data1_type));
                        //数据一长度
                        byte[] data1_length = FormatTransfer.toHH(data1Length);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(data1_length));
                        if (data1Length > 0) {
                            //数据一内容
                            dataOutputStream.write(data1.toString().getBytes("utf-8"));
                        }
                        byte[] data2_length = FormatTransfer.toHH(DataTwoLength);
                        dataOutputStream.writeInt(FormatTransfer.bytes2Int(data2_length));
                        if (DataTwoLength > 0) {
                            dataOutputStream.write(jsonObject.toString().getBytes("utf-8"));
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new IOException(e);
                }
            }
        };
        return body;
    }

    /**
     * Returns the data-two text, decrypted when the data-one type is 1. It returns an empty string
     * when decryption gives a negative result, and trims surrounding whitespace from any non-empty
     * result.
     */
    public static String getJsonObject(InputStream inputStream) {
        String data2 = "";
        try {
            byte[] bytes = read(inputStream);
            Log.e("TAG", bytes.length + "===返回值=====" + bytes);
            // 标识 FLYINGAI
            byte[] bytes2 = FormatTransfer.subBytes(bytes, 0, 8);
            // 总长度
            byte[] bytes3 = FormatTransfer.subBytes(bytes, 8, 4);
            int all_length = FormatTransfer.bytes2Int(bytes3);
            // 数据一类型
            byte[] bytes4 = FormatTransfer.subBytes(bytes, 12, 4);
            int data1_type = FormatTransfer.bytes2Int(bytes4);
            // 数据一长度
            byte[] bytes5 = FormatTransfer.subBytes(bytes, 16, 4);
            int data1_length = FormatTransfer.bytes2Int(bytes5);
            // num is the offset of the data-two length field. It is 20 when no data-one bytes are
            // read, otherwise 20 plus the data-one length; a 16-byte data one puts the field at 36
            // and data two at 40.
            int num = 20;
            String data1Text = "";
            // Only type 1 reads past the data-one bytes. For any other type, data two is read
            // straight after the data-one length field, so such frames must carry an empty data
            // one.
            if (data1_type == 1) {
                byte[] data1Bytes = FormatTransfer.subBytes(bytes, 20, data1_length);
                num = 20 + data1_length;
                //数据一
                data1Text = new String(data1Bytes, 0, data1_length);
                Log.e("TAG", "数据一：" + new String(data1Bytes));
            }
            // 数据2
            byte[] bytes6 = FormatTransfer.subBytes(bytes, num, 4);
            int data2_length = FormatTransfer.bytes2Int(bytes6);

            byte[] data2Bytes = FormatTransfer.subBytes(bytes, num + 4, data2_length);

            Log.e("TAG", "data1Type==" + data1_type);
            if (data1_type == 1) {
                // Decryption takes both parts: data one as from1 and the text of data two as
                // from2, with lengths taken from the frame's own fields.
                CryptInterface cryptInterface = new CryptInterface();
                cryptInterface.from1 = data1Text;
                cryptInterface.from1Length = data1_length;
                cryptInterface.from2 = new String(data2Bytes, 0, data2_length);
                cryptInterface.from2Length = data2_length;
                Log.e("TAG", "from1=" + data1Text);
                Log.e("TAG", "from1Length==" + data1_length);
                Log.e("TAG", "from2==" + new String(data2Bytes));
                Log.e("TAG", "from2Length==" + data2_length);
                int ret = Crypt.decrypt(cryptInterface);
                System.out.println("解密ret=" + ret + ",decrypted_from2=" + cryptInterface.to2);
                // Any non-negative ret is accepted here, while the request side treats only 0 as
                // success; on a negative ret data2 stays empty.
                if (ret >= 0) {
                    data2 = cryptInterface.to2;
                    int decrypted_from2_length = cryptInterface.to2Length;
                }
            } else {
                data2 = new String(data2Bytes);
            }

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers get a string, usually empty, rather
            // than an error.
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data2)) {
            data2 = data2.trim();
        }
        return data2;
    }

    /**
     * Drains the stream to end of input in 1 KB chunks and closes it after a complete read; the
     * whole response is held in memory.
     */
    public static byte[] read(InputStream inputStream) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        inputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns null for a null or empty list. Otherwise each file adds seven fields indexed by
     * position, such as picfile_0 and func_0. type and picnumber are added on every pass, so n
     * files give n copies of each and 7n parts in all. Only the parts list is returned, not the
     * built body.
     */
    public List<MultipartBody.Part> getListBody(List<ImgFileBean> list, long requestType, String className, Object text) {
        List<MultipartBody.Part> parts = null;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (list == null || list.size() <= 0) {
            parts = null;
        } else {
            for (int i = 0; i < list.size(); i++) {
                Log.e("TAG", "上传参数名：" + list.get(i).getParams());
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(i).getFile());
                builder.addFormDataPart("picfile_" + i, list.get(i).getName(), fileBody);
                builder.addFormDataPart("type", "" + requestType);
                builder.addFormDataPart("business_" + i, className);
                builder.addFormDataPart("business_value_" + i, "" + text);
                builder.addFormDataPart("func_" + i, list.get(i).getParams());
                builder.addFormDataPart("picnumber", "" + list.size());
                // DateUtils.getRequestTime is called once per file, so each piccreatetime field
                // gets its own reading.
                builder.addFormDataPart("piccreatetime_" + i, "" + DateUtils.getRequestTime());
            }

            MultipartBody build = builder.build();
            parts = build.parts();
        }
        return parts;
    }
}
