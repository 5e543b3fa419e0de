package www.bjabhb.com.bean;

/**
 * Disposal-site rows of the package count list.
 */
public class FaBaoNoBean {

    public static class ResponseBean {

        public static class RecordsBean {

            private String province;
            private String city;
            private String district;
            private String addr;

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
        }
    }
}
