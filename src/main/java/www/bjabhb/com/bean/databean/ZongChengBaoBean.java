package www.bjabhb.com.bean.databean;

/**
 * Reply to submitting a unit's profile.
 */
public class ZongChengBaoBean {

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
        private long status;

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

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }
    }
}
