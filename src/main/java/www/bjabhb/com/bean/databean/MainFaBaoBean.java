package www.bjabhb.com.bean.databean;

import java.util.List;

/**
 * Home reply with a page of published outsource packages.
 */
public class MainFaBaoBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private OutsourceBean outsource;

        public OutsourceBean getOutsource() {
            return outsource;
        }

        public void setOutsource(OutsourceBean outsource) {
            this.outsource = outsource;
        }

        public static class OutsourceBean {

            private int outsource_page_no;
            private int outsource_page_total;
            private List<OutsourceListBean> outsource_list;

            public int getOutsource_page_no() {
                return outsource_page_no;
            }

            public void setOutsource_page_no(int outsource_page_no) {
                this.outsource_page_no = outsource_page_no;
            }

            public int getOutsource_page_total() {
                return outsource_page_total;
            }

            public void setOutsource_page_total(int outsource_page_total) {
                this.outsource_page_total = outsource_page_total;
            }

            public List<OutsourceListBean> getOutsource_list() {
                return outsource_list;
            }

            public void setOutsource_list(List<OutsourceListBean> outsource_list) {
                this.outsource_list = outsource_list;
            }

            public static class OutsourceListBean {

                private long sn;
                private String enterprise_name;
                private String name;
                private String tel;
                private String unit;
                private double price;
                private String desc;
                private String province;
                private String city;
                private String district;
                private String addr;
                private String datetime;
                private int permitted_insource_type;
                private String transaction_board;

                public long getSn() {
                    return sn;
                }

                public void setSn(long sn) {
                    this.sn = sn;
                }

                public String getEnterprise_name() {
                    return enterprise_name;
                }

                public void setEnterprise_name(String enterprise_name) {
                    this.enterprise_name = enterprise_name;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }

                public int getPermitted_insource_type() {
                    return permitted_insource_type;
                }

                public void setPermitted_insource_type(int permitted_insource_type) {
                    this.permitted_insource_type = permitted_insource_type;
                }

                public String getTransaction_board() {
                    return transaction_board;
                }

                public void setTransaction_board(String transaction_board) {
                    this.transaction_board = transaction_board;
                }
            }
        }
    }
}
