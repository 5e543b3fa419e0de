package www.bjabhb.com.bean.databean;

import java.util.List;

/**
 * Page of message-board posts; follow is set on the device.
 */
public class LiuYanSelectBean {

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

            private int messageboard_id;
            private int messagefocus_id;
            private int message_type;
            private String title;
            private String content;
            private String tel;
            private String name;
            private String create_time;
            private String image0;
            private String image1;
            private String image2;
            private boolean follow;

            public int getMessageboard_id() {
                return messageboard_id;
            }

            public void setMessageboard_id(int messageboard_id) {
                this.messageboard_id = messageboard_id;
            }

            public int getMessagefocus_id() {
                return messagefocus_id;
            }

            public void setMessagefocus_id(int messagefocus_id) {
                this.messagefocus_id = messagefocus_id;
            }

            public int getMessage_type() {
                return message_type;
            }

            public void setMessage_type(int message_type) {
                this.message_type = message_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getImage0() {
                return image0;
            }

            public void setImage0(String image0) {
                this.image0 = image0;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }
        }
    }
}
