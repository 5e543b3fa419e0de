package www.bjabhb.com.bean;

/**
 * Order detail for outsource, insource and disposal-site orders.
 */
public class OrderMsgBean {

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
        private int outsource_id;
        private int insource_id;
        private int absorptiveplace_id;
        private String absorptive_name;
        private String enterprise_name;
        private String project_province;
        private String project_city;
        private String project_district;
        private String project_addr;
        private String create_time;
        private int status;
        private int transaction_progress;
        private int transaction_status;
        private String price;
        private String price_unit;
        private String outsource_price;
        private String outsource_price_unit;
        private String remaining_constructablity;
        private String remaining_transport_capacity;
        private int permitted_insource_type;
        private String transaction_board;
        private String transaction_board_time;
        private String begin_absorptive_datetime;
        private String end_absorptive_datetime;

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

        public int getOutsource_id() {
            return outsource_id;
        }

        public void setOutsource_id(int outsource_id) {
            this.outsource_id = outsource_id;
        }

        public int getInsource_id() {
            return insource_id;
        }

        public void setInsource_id(int insource_id) {
            this.insource_id = insource_id;
        }

        public int getAbsorptiveplace_id() {
            return absorptiveplace_id;
        }

        public void setAbsorptiveplace_id(int absorptiveplace_id) {
            this.absorptiveplace_id = absorptiveplace_id;
        }

        public String getAbsorptive_name() {
            return absorptive_name;
        }

        public void setAbsorptive_name(String absorptive_name) {
            this.absorptive_name = absorptive_name;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTransaction_progress() {
            return transaction_progress;
        }

        public void setTransaction_progress(int transaction_progress) {
            this.transaction_progress = transaction_progress;
        }

        public int getTransaction_status() {
            return transaction_status;
        }

        public void setTransaction_status(int transaction_status) {
            this.transaction_status = transaction_status;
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

        public String getOutsource_price() {
            return outsource_price;
        }

        public void setOutsource_price(String outsource_price) {
            this.outsource_price = outsource_price;
        }

        public String getOutsource_price_unit() {
            return outsource_price_unit;
        }

        public void setOutsource_price_unit(String outsource_price_unit) {
            this.outsource_price_unit = outsource_price_unit;
        }

        public String getRemaining_constructablity() {
            return remaining_constructablity;
        }

        public void setRemaining_constructablity(String remaining_constructablity) {
            this.remaining_constructablity = remaining_constructablity;
        }

        public String getRemaining_transport_capacity() {
            return remaining_transport_capacity;
        }

        public void setRemaining_transport_capacity(String remaining_transport_capacity) {
            this.remaining_transport_capacity = remaining_transport_capacity;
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

        public String getTransaction_board_time() {
            return transaction_board_time;
        }

        public void setTransaction_board_time(String transaction_board_time) {
            this.transaction_board_time = transaction_board_time;
        }

        public String getBegin_absorptive_datetime() {
            return begin_absorptive_datetime;
        }

        public void setBegin_absorptive_datetime(String begin_absorptive_datetime) {
            this.begin_absorptive_datetime = begin_absorptive_datetime;
        }

        public String getEnd_absorptive_datetime() {
            return end_absorptive_datetime;
        }

        public void setEnd_absorptive_datetime(String end_absorptive_datetime) {
            this.end_absorptive_datetime = end_absorptive_datetime;
        }
    }
}
