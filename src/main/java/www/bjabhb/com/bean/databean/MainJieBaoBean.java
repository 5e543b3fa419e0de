package www.bjabhb.com.bean.databean;

import java.util.List;

/**
 * Page of orders open for taking.
 */
public class MainJieBaoBean {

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

            private int outsource_id;
            private String enterprise_name;
            private String name;
            private String tel;
            private String description;
            private String project_province;
            private String project_city;
            private String project_district;
            private String project_addr;
            private String create_time;
            private double price;
            private String price_unit;
            private int permitted_insource_type;
            private String transaction_board;
            private double constructability;
            private double max_constructability;
            private double transport_capacity;
            private double max_transport_capacity;
            private double remaining_constructablity;
            private double remaining_transport_capacity;

            public int getOutsource_id() {
                return outsource_id;
            }

            public void setOutsource_id(int outsource_id) {
                this.outsource_id = outsource_id;
            }

            public String getEnterprise_name() {
                return enterprise_name;
            }

            public void setEnterprise_name(String enterprise_name) {
                this.enterprise_name = enterprise_name;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPrice_unit() {
                return price_unit;
            }

            public void setPrice_unit(String price_unit) {
                this.price_unit = price_unit;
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

            public double getConstructability() {
                return constructability;
            }

            public void setConstructability(double constructability) {
                this.constructability = constructability;
            }

            public double getMax_constructability() {
                return max_constructability;
            }

            public void setMax_constructability(double max_constructability) {
                this.max_constructability = max_constructability;
            }

            public double getTransport_capacity() {
                return transport_capacity;
            }

            public void setTransport_capacity(double transport_capacity) {
                this.transport_capacity = transport_capacity;
            }

            public double getMax_transport_capacity() {
                return max_transport_capacity;
            }

            public void setMax_transport_capacity(double max_transport_capacity) {
                this.max_transport_capacity = max_transport_capacity;
            }

            public double getRemaining_constructablity() {
                return remaining_constructablity;
            }

            public void setRemaining_constructablity(double remaining_constructablity) {
                this.remaining_constructablity = remaining_constructablity;
            }

            public double getRemaining_transport_capacity() {
                return remaining_transport_capacity;
            }

            public void setRemaining_transport_capacity(double remaining_transport_capacity) {
                this.remaining_transport_capacity = remaining_transport_capacity;
            }
        }
    }
}
