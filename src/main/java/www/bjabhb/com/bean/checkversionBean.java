package www.bjabhb.com.bean;

import java.util.List;

/**
 * App configuration and latest version, read from records[0].
 */
public class checkversionBean {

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

            private String version_name;
            private int type;
            private String title;
            private String desc;
            private String url;
            private String privacy_policy;
            private String service_policy;
            private String service_tel;
            private String service_weixin;
            private String support;
            private String rights;
            private String service_supervise_tel;

            public String getVersion_name() {
                return version_name;
            }

            public void setVersion_name(String version_name) {
                this.version_name = version_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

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

            public String getService_tel() {
                return service_tel;
            }

            public void setService_tel(String service_tel) {
                this.service_tel = service_tel;
            }

            public String getService_weixin() {
                return service_weixin;
            }

            public void setService_weixin(String service_weixin) {
                this.service_weixin = service_weixin;
            }

            public String getSupport() {
                return support;
            }

            public void setSupport(String support) {
                this.support = support;
            }

            public String getRights() {
                return rights;
            }

            public void setRights(String rights) {
                this.rights = rights;
            }

            public String getService_supervise_tel() {
                return service_supervise_tel;
            }

            public void setService_supervise_tel(String service_supervise_tel) {
                this.service_supervise_tel = service_supervise_tel;
            }
        }
    }
}
