package www.bjabhb.com.bean;

import java.util.List;

/**
 * Page of the disposal-site directory.
 */
public class XiaoNaListBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int page_no;
        private int page_total;
        private List<RecordsBean> records;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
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

            private long absorptiveplace_id;
            private String absorptive_name;
            private String name;
            private String tel;
            private double price;
            private String unit;
            private String desc;
            private String province;
            private String city;
            private String district;
            private String addr;
            private String datetime;
            private String transaction_board;

            public long getAbsorptiveplace_id() {
                return absorptiveplace_id;
            }

            public void setAbsorptiveplace_id(long absorptiveplace_id) {
                this.absorptiveplace_id = absorptiveplace_id;
            }

            public String getAbsorptive_name() {
                return absorptive_name;
            }

            public void setAbsorptive_name(String absorptive_name) {
                this.absorptive_name = absorptive_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getTransaction_board() {
                return transaction_board;
            }

            public void setTransaction_board(String transaction_board) {
                this.transaction_board = transaction_board;
            }
        }
    }
}
