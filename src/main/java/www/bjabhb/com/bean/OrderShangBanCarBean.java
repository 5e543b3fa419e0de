/*
 * Holds one exchange in three nested sections: a head with a version string, a req with type,
 * time, unit, approver, paging, phone and location inputs, and a response with a result code,
 * description, paging totals and a list of vehicle records. Apart from plain accessors, the only
 * logic is in RecordsBean, where reading the plate number or calling setHeaderWord derives
 * headerWord from the plate. Because headerWord is filled only as a side effect, getPlate_number
 * or setHeaderWord must run before getHeaderWord or toString show a value. Until then it is null.
 */
package www.bjabhb.com.bean;

import android.text.TextUtils;

import java.util.List;

public class OrderShangBanCarBean {

    /**
     * All three sections start null and stay so until their setter runs, so callers must check
     * before reaching into nested fields.
     */
    private HeadBean head;
    private ReqBean req;
    private ResponseBean response;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class HeadBean {

        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public static class ReqBean {

        /**
         * The int and double fields default to 0 until set, so an unset page_no or number_per_page
         * cannot be told apart from an explicit 0.
         */
        private int type;
        private int time;
        private int unit_id;
        private int approver;
        private int page_no;
        private int number_per_page;
        private String tel;
        private String tel_imei;
        /**
         * loc_x and loc_y are stored exactly as given; nothing here checks their range.
         */
        private double loc_x;
        private double loc_y;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(int unit_id) {
            this.unit_id = unit_id;
        }

        public int getApprover() {
            return approver;
        }

        public void setApprover(int approver) {
            this.approver = approver;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getNumber_per_page() {
            return number_per_page;
        }

        public void setNumber_per_page(int number_per_page) {
            this.number_per_page = number_per_page;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel_imei() {
            return tel_imei;
        }

        public void setTel_imei(String tel_imei) {
            this.tel_imei = tel_imei;
        }

        public double getLoc_x() {
            return loc_x;
        }

        public void setLoc_x(double loc_x) {
            this.loc_x = loc_x;
        }

        public double getLoc_y() {
            return loc_y;
        }

        public void setLoc_y(double loc_y) {
            this.loc_y = loc_y;
        }
    }

    public static class ResponseBean {

        /**
         * ret stays 0 when never set, which reads the same as an explicit 0 result code.
         */
        private int ret;

        public int getRet() {
            return ret;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        private String desc;
        private int page_no;
        private int record_total;
        private int page_total;
        /**
         * records is null until setRecords is called, and getRecords hands back the stored
         * reference itself, so changes made through it reach this bean.
         */
        private List<RecordsBean> records;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getRecord_total() {
            return record_total;
        }

        public void setRecord_total(int record_total) {
            this.record_total = record_total;
        }

        public int getPage_total() {
            return page_total;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * One vehicle entry, in which plate_number and headerWord are linked only through the
             * two methods that derive headerWord.
             */
            private int vehicle_id;
            private int unit_id;
            private int vehicle_type;
            private String plate_number;
            private String certificate_no;
            private String headerWord;//车牌号第二位

            /**
             * Reads the headerWord field directly without deriving it, so it prints null unless
             * getPlate_number or setHeaderWord ran first.
             */
            @Override
            public String toString() {
                return
                        "RecordsBean{" +
                                "headerWord='" + headerWord + '\'' +
                                ", vehicle_id=" + vehicle_id +
                                ", unit_id=" + unit_id +
                                ", vehicle_type=" + vehicle_type +
                                ", plate_number='" + plate_number + '\'' +
                                ", certificate_no='" + certificate_no + '\'' +
                                '}';
            }

            public int getVehicle_id() {
                return vehicle_id;
            }

            public void setVehicle_id(int vehicle_id) {
                this.vehicle_id = vehicle_id;
            }

            public int getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(int unit_id) {
                this.unit_id = unit_id;
            }

            public int getVehicle_type() {
                return vehicle_type;
            }

            public void setVehicle_type(int vehicle_type) {
                this.vehicle_type = vehicle_type;
            }

            public String getPlate_number() {
                // Side effect of reading: for a plate longer than two characters, headerWord is
                // overwritten with the character at index 1, so "ABC123" gives "B". A null plate
                // or one of up to two characters leaves headerWord as it was, possibly still
                // holding a value from an earlier plate.
                if (plate_number != null && (plate_number.length()) > 2) {
                    headerWord = plate_number.substring(1, 2);
                }
                return plate_number;
            }

            /**
             * Stores the plate without touching headerWord, which keeps its old value until the
             * next getPlate_number or setHeaderWord call.
             */
            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            /**
             * Takes a plate number rather than a header word, replaces plate_number with it, then
             * derives headerWord. TextUtils.isEmpty is true for both null and "", so those inputs
             * still replace the plate but leave headerWord unchanged.
             */
            public void setHeaderWord(String plate_number) {
                this.plate_number = plate_number;
                if (!TextUtils.isEmpty(plate_number)) {
                    // Longer than two characters takes index 1, so "XY9" gives "Y". One or two
                    // characters are used whole, so "AB" stays "AB", whereas getPlate_number
                    // leaves headerWord alone for such short plates.
                    if ((plate_number.length()) > 2) {
                        headerWord = plate_number.substring(1, 2);
                    } else {
                        headerWord = plate_number;
                    }
                }
            }

            public String getHeaderWord() {
                return headerWord;
            }

            public String getCertificate_no() {
                return certificate_no;
            }

            public void setCertificate_no(String certificate_no) {
                this.certificate_no = certificate_no;
            }
        }
    }
}
