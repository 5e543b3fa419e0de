package www.bjabhb.com.bean;

import java.util.List;

/**
 * Page of news items.
 */
public class MainZiXunBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int ret;
        private int page_no;
        private int page_total;
        private List<RecordsBean> records;

        public int getRet() {
            return ret;
        }

        public void setRet(int ret) {
            this.ret = ret;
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

            private String url;
            private String title;
            private String src_name;
            private String publish_date;
            private String image0;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSrc_name() {
                return src_name;
            }

            public void setSrc_name(String src_name) {
                this.src_name = src_name;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getImage0() {
                return image0;
            }

            public void setImage0(String image0) {
                this.image0 = image0;
            }
        }
    }
}
