package www.bjabhb.com.bean;

import java.util.List;

/**
 * Page of transport companies.
 */
public class TransportBean {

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

            private String name;
            private String nameofenterprise;
            private String personincharge_name;
            private String personincharge_tel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameofenterprise() {
                return nameofenterprise;
            }

            public void setNameofenterprise(String nameofenterprise) {
                this.nameofenterprise = nameofenterprise;
            }

            public String getPersonincharge_name() {
                return personincharge_name;
            }

            public void setPersonincharge_name(String personincharge_name) {
                this.personincharge_name = personincharge_name;
            }

            public String getPersonincharge_tel() {
                return personincharge_tel;
            }

            public void setPersonincharge_tel(String personincharge_tel) {
                this.personincharge_tel = personincharge_tel;
            }
        }
    }
}
