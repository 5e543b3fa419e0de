package www.bjabhb.com.bean.databean;

import java.util.List;

/**
 * App configuration reply, read for the policy urls in records[0].
 */
public class RegisterFuWuYinSiBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String privacy_policy;
            private String service_policy;

            public String getPrivacy_policy() {
                return privacy_policy;
            }

            public void setPrivacy_policy(String privacy_policy) {
                this.privacy_policy = privacy_policy;
            }

            public String getService_policy() {
                return service_policy;
            }

            public void setService_policy(String service_policy) {
                this.service_policy = service_policy;
            }
        }
    }
}
