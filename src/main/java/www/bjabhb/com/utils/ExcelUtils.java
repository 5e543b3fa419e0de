/*
 * Exports record lists to .xls files in the app's external files directory using the jxl library,
 * and returns a status string. Each writer first checks storage, then builds the file path and
 * stores it in efile. It then opens a stream, writes a header row styled by getHeader and one row
 * per record styled by getBody, writes and closes the workbook, and closes the stream in finally.
 * writeToExcel and writeToExcel2 take the same record type and thirteen columns, but writeToExcel2
 * splits the records across sheets of at most 65535 data rows. writeToZaToExcel writes a
 * seven-column layout for a different record type.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import www.bjabhb.com.bean.SuperviseBean;
import www.bjabhb.com.bean.databean.MyDzDetailsBean;

public class ExcelUtils {
    /**
     * Path chosen by the most recent writer call. It is set before the stream opens, so it names
     * the new file even if writing then throws.
     */
    public static File efile;

    /**
     * 将数据导出为excel文件
     */
    public static String writeToExcel(Context context, List<MyDzDetailsBean.ResponseBean.RecordsBean> list, String fileName) throws Exception {

        // 外部存储未挂载且可用空间大于1M时，提示SD卡不可用并直接返回，不保存文件。
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && getAvailableStorage(context) > 1000000) {
            Toast.makeText(context, "SD卡不可用！", Toast.LENGTH_SHORT).show();
            // Returns before efile or any file is touched, so efile keeps its previous value.
            return "SD卡不可用";
        }

        //标题栏
        String[] title = {"编号", "工程地址", "装车现场工作人员ID", "渣土类型", "装车定位经纬度", "运输司机ID", "消纳现场工作人员ID", "卸车定位经纬度", "运输车牌好",
                "运输开始时间", "运输结束时间", "发包ID", "消纳场所ID"};

        //创建保存文件夹
        File wbFolder = new File(context.getExternalFilesDir(null).getPath());

        // The folder is the app-specific external files directory; mkdirs also creates any missing
        // parent folders.
        if (!wbFolder.exists()) {
            wbFolder.mkdirs();// 创建文件夹
        }
        // 创建文件
        File file = new File(wbFolder, fileName + ".xls");

        Log.e("TAG", "file==" + file.getPath());

        // Set before the write succeeds, so a failed export still leaves efile pointing at this
        // path.
        efile = file;

        // Opening the stream creates fileName.xls, or truncates it if it exists, so an earlier
        // export with the same name is overwritten. The finally below closes this stream whether
        // the workbook is written or an exception is thrown.
        FileOutputStream os = new FileOutputStream(file);
        try {

        // The workbook only pushes bytes into os when write() is called below.
        WritableWorkbook workbook = Workbook.createWorkbook(os);// 建立excel文件

        String sheetName = fileName; // sheet名称

        WritableSheet sheet = workbook.createSheet(sheetName, 0);

        // 每张sheet创建一个标题
        for (int j = 0; j < title.length; j++) {
            // Label takes column, then row. Row 0 holds the headers, so data rows start at row 1.
            sheet.addCell(new Label(j, 0, title[j], getHeader()));
        }

        // Record j goes to row j+1, and its number cell shows j+1. For example, the first record
        // fills row 1 with "1".
        for (int j = 0; j < list.size(); j++) {

            MyDzDetailsBean.ResponseBean.RecordsBean customerOption = list.get(j);
            Label label = new Label(0, j + 1, (j + 1) + "", getBody());
            // City, district and street address are concatenated with no separator.
            Label label2 = new Label(1, j + 1, customerOption.getProject_city() +
                    customerOption.getProject_district() + customerOption.getProject_addr(), getBody());
            // Appending "" turns the value into text; a null from the getter becomes the string
            // "null".
            Label label3 = new Label(2, j + 1, customerOption.getConstruction_id() + "", getBody());
            // The waste type code is replaced by the text that ZaTuXiaoNaUtils.getZatuL returns
            // for it.
            Label label4 = new Label(3, j + 1, ZaTuXiaoNaUtils.getZatuL(customerOption.getConstructionwaste_type()) + "", getBody());
            // Loading position is written as x, then y, joined by a comma, e.g. "116.4,39.9".
            Label label5 = new Label(4, j + 1, customerOption.getLoading_coordinate_x() + "," +
                    customerOption.getLoading_coordinate_y(), getBody());
            Label label6 = new Label(5, j + 1, customerOption.getDriver_id() + "", getBody());

            Label lab7 = new Label(6, j + 1, customerOption.getAbsorptive_id() + "", getBody());
            Label lab8 = new Label(7, j + 1, customerOption.getUnloading_coordinate_x() + "," +
                    customerOption.getUnloading_coordinate_y(), getBody());
            Label lab9 = new Label(8, j + 1, customerOption.getPlate_number(), getBody());

            // Start and end times go in as plain text cells, not as date cells.
            Label lab10 = new Label(9, j + 1, customerOption.getCreate_time(), getBody());
            Label lab11 = new Label(10, j + 1, customerOption.getAlter_time(), getBody());

            Label lab12 = new Label(11, j + 1, customerOption.getOutsource_id() + "", getBody());
            Label lab13 = new Label(12, j + 1, customerOption.getAbsorptiveplace_id() + "", getBody());


            // The order of the addCell calls doesn't matter, because each Label already carries
            // its own column and row.
            sheet.addCell(label);
            sheet.addCell(label2);
            sheet.addCell(label3);
            sheet.addCell(label4);
            sheet.addCell(label5);
            sheet.addCell(label6);
            sheet.addCell(lab7);

            sheet.addCell(lab8);
            sheet.addCell(lab9);
            sheet.addCell(lab10);
            sheet.addCell(lab11);

            sheet.addCell(lab12);
            sheet.addCell(lab13);

        }

        // write() must come before close(). The success string is only returned when both succeed;
        // otherwise the exception reaches the caller after finally closes os.
        workbook.write();// 写入文件
        workbook.close();// 关闭
        return "保存成功";
        } finally {
            os.close();
        }
    }

    /**
     * 将数据导出为excel文件
     */
    public static String writeToZaToExcel(Context context, List<SuperviseBean.ResponseBean.RecordsBean> list, String fileName) throws Exception {

        // 外部存储未挂载且可用空间大于1M时，提示SD卡不可用并直接返回，不保存文件。
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && getAvailableStorage(context) > 1000000) {
            Toast.makeText(context, "SD卡不可用！", Toast.LENGTH_SHORT).show();
            return "SD卡不可用";
        }

        //标题栏
        String[] title = {"编号", "消纳地点", "消纳数量", "渣土类型", "发包ID", "施工地址", "土方测算数量"};

        //创建保存文件夹
        File wbFolder = new File(context.getExternalFilesDir(null).getPath());

        if (!wbFolder.exists()) {
            wbFolder.mkdirs();// 创建文件夹
        }
        // 创建文件
        File file = new File(wbFolder, fileName + ".xls");

        Log.e("TAG", "file==" + file.getPath());

        efile = file;

        FileOutputStream os = new FileOutputStream(file);
        try {

        WritableWorkbook workbook = Workbook.createWorkbook(os);// 建立excel文件

        String sheetName = fileName; // sheet名称

        // Only one sheet is created, so every record lands on it regardless of list size.
        WritableSheet sheet = workbook.createSheet(sheetName, 0);

        // 每张sheet创建一个标题
        for (int j = 0; j < title.length; j++) {
            sheet.addCell(new Label(j, 0, title[j], getHeader()));
        }

        GeoCoderUtils mGeoCoder = new GeoCoderUtils(context);

        for (int j = 0; j < list.size(); j++) {

            SuperviseBean.ResponseBean.RecordsBean EndCustomOption = list.get(j);
            Label label = new Label(0, j + 1, (j + 1) + "", getBody());
            // Column 1 shows the unloading site address; a null address appears as "null".
            Label labelEnd = new Label(1, j + 1, EndCustomOption.getAddress() + "", getBody());
            LatLng latLngEnd = new LatLng(EndCustomOption.getUnloading_coordinate_y(),
                    EndCustomOption.getUnloading_coordinate_x());
            Label labelEndCount = new Label(2, j + 1, EndCustomOption.getAmount() + "", getBody());
            // The waste type is written as the record returns it, without the mapping that
            // writeToExcel applies.
            Label labelEndType = new Label(3, j + 1, EndCustomOption.getConstructionwasteType() + "", getBody());
            Label labelFabao = new Label(4, j + 1, EndCustomOption.getOutsourse_id() + "", getBody());
            Label labelShigongAddress = new Label(5, j + 1, EndCustomOption.getSg_address() + "", getBody());
            Label labelTufangCount = new Label(6, j + 1, EndCustomOption.getNumber() + "", getBody());

            Log.e("TAG", "数据==" + EndCustomOption.getAmount());

            // The cells are added in a different order from their columns, but each label's own
            // column index decides where it lands.
            sheet.addCell(labelEnd);
            sheet.addCell(label);
            sheet.addCell(labelEndCount);

            sheet.addCell(labelFabao);
            sheet.addCell(labelShigongAddress);
            sheet.addCell(labelTufangCount);
            sheet.addCell(labelEndType);

        }

        workbook.write();// 写入文件
        workbook.close();// 关闭
        return "保存成功";
        } finally {
            os.close();
        }
    }

    /**
     * Builds a new header format on each call: Times 10 bold green text, centred both ways, with a
     * thin black border on all sides and a white background. A WriteException is printed, and the
     * format is returned with whatever settings were applied before it.
     */
    public static WritableCellFormat getHeader() {
        WritableFont font = new WritableFont(WritableFont.TIMES, 10,
                WritableFont.BOLD, false);// 定义字体
        try {
            font.setColour(Colour.GREEN);// 绿色字体
        } catch (WriteException e1) {
            e1.printStackTrace();
        }
        WritableCellFormat format = new WritableCellFormat(font);
        try {
            format.setAlignment(jxl.format.Alignment.CENTRE);// 左右居中
            format.setVerticalAlignment(VerticalAlignment.CENTRE);// 上下居中
            format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);// 黑色边框
            format.setBackground(Colour.WHITE);// 白色背景
        } catch (WriteException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Same styling as getHeader except that the font keeps its default colour. It is called once
     * per body cell, so each cell gets its own format object.
     */
    public static WritableCellFormat getBody() {
        WritableFont font = new WritableFont(WritableFont.TIMES, 10,
                WritableFont.BOLD, false);// 定义字体
        WritableCellFormat format2 = new WritableCellFormat(font);
        try {
            format2.setAlignment(Alignment.CENTRE);// 左右居中
            format2.setVerticalAlignment(VerticalAlignment.CENTRE);// 上下居中
            format2.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);// 黑色边框

            format2.setBackground(Colour.WHITE);// 白色背景

        } catch (WriteException e) {
            e.printStackTrace();
        }
        return format2;
    }


    /**
     * Returns the free bytes available to the app on the volume holding its external files
     * directory, computed as block size times available blocks.
     */
    private static long getAvailableStorage(Context context) {

        String storageDirectory = null;

        storageDirectory = context.getExternalFilesDir(null).getPath();
        StatFs stat = new StatFs(storageDirectory);
        // The cast to long comes before the multiplication. In int arithmetic, 4096-byte blocks ×
        // 600,000 blocks = 2,457,600,000 would overflow past 2,147,483,647.
        long avaliableSize = ((long) stat.getBlockSize() * stat.getAvailableBlocks());
        return avaliableSize;
    }

    /**
     * 将数据导出为excel文件，每张sheet最多65535行数据
     */
    public static String writeToExcel2(Context context, List<MyDzDetailsBean.ResponseBean.RecordsBean> list, String fileName) throws Exception {

        // 外部存储未挂载且可用空间大于1M时，提示SD卡不可用并直接返回，不保存文件。
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && getAvailableStorage(context) > 1000000) {
            Toast.makeText(context, "SD卡不可用！", Toast.LENGTH_SHORT).show();
            return "SD卡不可用";
        }

        String[] title = {"编号", "工程地址", "装车现场工作人员ID", "渣土类型", "装车定位经纬度", "运输司机ID", "消纳现场工作人员ID", "卸车定位经纬度", "运输车牌好",
                "运输开始时间", "运输结束时间", "发包ID", "消纳场所ID"};

        //创建保存文件夹
        File wbFolder = new File(context.getExternalFilesDir(null).getPath());

        if (!wbFolder.exists()) {
            wbFolder.mkdirs();// 创建文件夹
        }
        // 创建文件
        File file = new File(wbFolder, fileName + ".xls");

        Log.e("TAG", "file==" + file.getPath());
        efile = file;

        FileOutputStream os = new FileOutputStream(file);
        try {

        WritableWorkbook workbook = Workbook.createWorkbook(os);// 建立excel文件

        // The sheet count is size/65535 + 1. 70,000 records give 1 + 1 = two sheets. Exactly
        // 65,535 records also give two sheets, the second holding only its header. An empty list
        // gives one header-only sheet.
        int sheetnumber = list.size() / 65535;

        for (int i = 0; i < sheetnumber + 1; i++) {
            // Sheets are named fileName1, fileName2, … and placed at index i.
            WritableSheet sheet = workbook.createSheet(fileName + (i + 1), i);

            // k counts the data rows written to the current sheet; datanumber is the list index of
            // this sheet's first record.
            int k = 0;
            int datanumber = i * 65535;
            // 每张sheet创建一个标题
            for (int j = 0; j < title.length; j++) {
                sheet.addCell(new Label(j, 0, title[j], getHeader()));
            }

            // Starts at this sheet's first record and stops after 65535 rows via k. For example,
            // sheet 2 starts at record index 65535.
            for (int j = datanumber; j < list.size(); j++) {
                if (k == 65535) {
                    break;
                }

                MyDzDetailsBean.ResponseBean.RecordsBean customerOption = list.get(j);
                // The row index k+1 restarts on each sheet, while the number cell keeps the
                // list-wide j+1. The first data row of sheet 2 therefore reads "65536".
                Label label = new Label(0, k + 1, (j + 1) + "", getBody());
                Label label1 = new Label(1, k + 1, customerOption.getProject_city() +
                        customerOption.getProject_district() + customerOption.getProject_addr(), getBody());
                Label label2 = new Label(2, k + 1, customerOption.getConstruction_id() + "", getBody());
                Label label3 = new Label(3, k + 1, ZaTuXiaoNaUtils.getZatuL(customerOption.getConstructionwaste_type()) + "", getBody());

                Label label4 = new Label(4, k + 1, customerOption.getLoading_coordinate_x() + "," +
                        customerOption.getLoading_coordinate_y(), getBody());

                Label label5 = new Label(5, k + 1, customerOption.getDriver_id() + "", getBody());

                Label lab1 = new Label(6, k + 1, customerOption.getAbsorptive_id() + "", getBody());
                Label lab2 = new Label(7, (k + 1), customerOption.getUnloading_coordinate_x() + "," +
                        customerOption.getUnloading_coordinate_y(), getBody());
                Label lab3 = new Label(8, (k + 1), customerOption.getPlate_number(), getBody());
                Label lab4 = new Label(9, (k + 1), customerOption.getCreate_time(), getBody());
                Label lab5 = new Label(10, (k + 1), customerOption.getAlter_time(), getBody());
                Label lab6 = new Label(11, (k + 1), customerOption.getOutsource_id() + "", getBody());
                Label lab7 = new Label(12, (k + 1), customerOption.getAbsorptiveplace_id() + "", getBody());


                sheet.addCell(label);
                sheet.addCell(label1);
                sheet.addCell(label2);
                sheet.addCell(label3);
                sheet.addCell(label4);
                sheet.addCell(label5);

                sheet.addCell(lab1);
                sheet.addCell(lab2);
                sheet.addCell(lab3);
                sheet.addCell(lab4);
                sheet.addCell(lab5);
                sheet.addCell(lab6);
                sheet.addCell(lab7);

                k++;
            }
        }

        workbook.write();// 写入文件
        workbook.close();// 关闭
        return "保存成功";
        } finally {
            os.close();
        }
    }
}
