package www.bjabhb.com.bean.databean;

/**
 * Login reply with the session and the user's unit and rights.
 */
public class LoginBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private long ret;
        private String desc;
        private long user_id;
        private long session_id;
        private long enterprise_type;
        private long status;
        private long authority;
        private long authority2;
        private long unit_id;
        private String tel;
        private String portrait_url;

        public long getRet() {
            return ret;
        }

        public void setRet(long ret) {
            this.ret = ret;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public long getSession_id() {
            return session_id;
        }

        public void setSession_id(long session_id) {
            this.session_id = session_id;
        }

        public long getEnterprise_type() {
            return enterprise_type;
        }

        public void setEnterprise_type(long enterprise_type) {
            this.enterprise_type = enterprise_type;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public long getAuthority() {
            return authority;
        }

        public void setAuthority(long authority) {
            this.authority = authority;
        }

        public long getAuthority2() {
            return authority2;
        }

        public void setAuthority2(long authority2) {
            this.authority2 = authority2;
        }

        public long getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(long unit_id) {
            this.unit_id = unit_id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPortrait_url() {
            return portrait_url;
        }

        public void setPortrait_url(String portrait_url) {
            this.portrait_url = portrait_url;
        }
    }
}
