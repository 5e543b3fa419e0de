package www.bjabhb.com.bean.databean;

import java.util.List;

/**
 * Page of e-waybill summaries.
 */
public class MyDzFaBaoBean {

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
            private int absorptiveplace_id;
            private String datetime;
            private String project_city;
            private String project_district;
            private String project_addr;

            public int getOutsource_id() {
                return outsource_id;
            }

            public void setOutsource_id(int outsource_id) {
                this.outsource_id = outsource_id;
            }

            public int getAbsorptiveplace_id() {
                return absorptiveplace_id;
            }

            public void setAbsorptiveplace_id(int absorptiveplace_id) {
                this.absorptiveplace_id = absorptiveplace_id;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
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
        }
    }
}
