package www.bjabhb.com.bean;

import java.util.List;

/**
 * Debris flow of an order; the last five record fields are filled in on the device.
 */
public class SuperviseBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int ret;
        private String desc;
        private List<RecordsBean> records;

        public int getRet() {
            return ret;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String constructionwaste_type;
            private double unloading_coordinate_x;
            private double unloading_coordinate_y;
            private double amount;
            private String amount_unit;
            private String address;
            private String sg_address;
            private double number;
            private int outsourse_id;
            private String constructionwasteType;

            public String getConstructionwaste_type() {
                return constructionwaste_type;
            }

            public void setConstructionwaste_type(String constructionwaste_type) {
                this.constructionwaste_type = constructionwaste_type;
            }

            public double getUnloading_coordinate_x() {
                return unloading_coordinate_x;
            }

            public void setUnloading_coordinate_x(double unloading_coordinate_x) {
                this.unloading_coordinate_x = unloading_coordinate_x;
            }

            public double getUnloading_coordinate_y() {
                return unloading_coordinate_y;
            }

            public void setUnloading_coordinate_y(double unloading_coordinate_y) {
                this.unloading_coordinate_y = unloading_coordinate_y;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getAmount_unit() {
                return amount_unit;
            }

            public void setAmount_unit(String amount_unit) {
                this.amount_unit = amount_unit;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSg_address() {
                return sg_address;
            }

            public void setSg_address(String sg_address) {
                this.sg_address = sg_address;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public int getOutsourse_id() {
                return outsourse_id;
            }

            public void setOutsourse_id(int outsourse_id) {
                this.outsourse_id = outsourse_id;
            }

            public String getConstructionwasteType() {
                return constructionwasteType;
            }

            public void setConstructionwasteType(String constructionwasteType) {
                this.constructionwasteType = constructionwasteType;
            }
        }
    }
}
