package www.bjabhb.com.bean;

import java.util.List;

/**
 * Page of orders, shared by the sent, taken, finished and site order lists.
 */
public class OrderBean {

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
        private int page_no;
        private int page_total;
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
            private int insource_id;
            private int absorptiveplace_id;
            private String absorptive_name;
            private String enterprise_name;
            private String project_enterprise_name;
            private String name;
            private String tel;
            private String province;
            private String city;
            private String district;
            private String addr;
            private String project_province;
            private String project_city;
            private String project_district;
            private String project_addr;
            private double project_amount;
            private String create_time;
            private int transaction_progress;
            private String transaction_board;
            private int construction_insource_mass;
            private int transport_insource_mass;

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

            public String getProject_enterprise_name() {
                return project_enterprise_name;
            }

            public void setProject_enterprise_name(String project_enterprise_name) {
                this.project_enterprise_name = project_enterprise_name;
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

            public double getProject_amount() {
                return project_amount;
            }

            public void setProject_amount(double project_amount) {
                this.project_amount = project_amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getTransaction_progress() {
                return transaction_progress;
            }

            public void setTransaction_progress(int transaction_progress) {
                this.transaction_progress = transaction_progress;
            }

            public String getTransaction_board() {
                return transaction_board;
            }

            public void setTransaction_board(String transaction_board) {
                this.transaction_board = transaction_board;
            }

            public int getConstruction_insource_mass() {
                return construction_insource_mass;
            }

            public void setConstruction_insource_mass(int construction_insource_mass) {
                this.construction_insource_mass = construction_insource_mass;
            }

            public int getTransport_insource_mass() {
                return transport_insource_mass;
            }

            public void setTransport_insource_mass(int transport_insource_mass) {
                this.transport_insource_mass = transport_insource_mass;
            }
        }
    }
}
