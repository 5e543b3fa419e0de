package www.bjabhb.com.bean;

import java.util.List;

/**
 * Home page reply with the banner list.
 */
public class TestJsonBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public static class BannerBean {

            private String pic_url;
            private String desc;
            private String dest_url;

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDest_url() {
                return dest_url;
            }

            public void setDest_url(String dest_url) {
                this.dest_url = dest_url;
            }
        }

        public static class AbsorptiveBean {

            public static class AbsorptiveListBean {

                private String tel;

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }
            }
        }
    }
}
