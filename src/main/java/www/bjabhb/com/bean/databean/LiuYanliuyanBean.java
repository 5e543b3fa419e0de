package www.bjabhb.com.bean.databean;

/**
 * Reply to publishing a post.
 */
public class LiuYanliuyanBean {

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
        private int messageboard_id;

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

        public int getMessageboard_id() {
            return messageboard_id;
        }

        public void setMessageboard_id(int messageboard_id) {
            this.messageboard_id = messageboard_id;
        }
    }
}
