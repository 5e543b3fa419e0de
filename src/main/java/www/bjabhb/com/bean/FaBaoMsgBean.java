package www.bjabhb.com.bean;

/**
 * Outsource order detail shown on the package message screen.
 */
public class FaBaoMsgBean {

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
        private String name;
        private String tel;
        private String description;
        private int constructionwaste_type;
        private String begin_construction_datetime;
        private String end_construction_datetime;
        private String amount;
        private String price;
        private String price_unit;
        private String project_province;
        private String project_city;
        private String project_district;
        private String project_addr;
        private int permitted_insource_type;
        private String transaction_board;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getConstructionwaste_type() {
            return constructionwaste_type;
        }

        public void setConstructionwaste_type(int constructionwaste_type) {
            this.constructionwaste_type = constructionwaste_type;
        }

        public String getBegin_construction_datetime() {
            return begin_construction_datetime;
        }

        public void setBegin_construction_datetime(String begin_construction_datetime) {
            this.begin_construction_datetime = begin_construction_datetime;
        }

        public String getEnd_construction_datetime() {
            return end_construction_datetime;
        }

        public void setEnd_construction_datetime(String end_construction_datetime) {
            this.end_construction_datetime = end_construction_datetime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public String getProject_province() {
            return project_province;
        }

        public void setProject_province(String project_province) {
            this.project_province = project_province;
        }

        public String getProject_city() {
            return project_city;
        }

        public void setProject_city(String project_city) {
            this.project_city = project_city;
        }

        public String getProject_district() {
            return project_district;
        }

        public void setProject_district(String project_district) {
            this.project_district = project_district;
        }

        public String getProject_addr() {
            return project_addr;
        }

        public void setProject_addr(String project_addr) {
            this.project_addr = project_addr;
        }

        public int getPermitted_insource_type() {
            return permitted_insource_type;
        }

        public void setPermitted_insource_type(int permitted_insource_type) {
            this.permitted_insource_type = permitted_insource_type;
        }

        public String getTransaction_board() {
            return transaction_board;
        }

        public void setTransaction_board(String transaction_board) {
            this.transaction_board = transaction_board;
        }
    }
}
