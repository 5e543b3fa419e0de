package www.bjabhb.com.bean;

/**
 * Disposal site detail.
 */
public class XiaoNaBean {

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
        private String absorptive_constructionwaste_type;
        private String absorptive_type;
        private String absorptive_name;
        private String project_province;
        private String project_city;
        private String project_district;
        private String project_addr;
        private String remaining_capacity;
        private String capacity;
        private String tel;
        private String name;
        private String description;
        private String begin_absorptive_datetime;
        private String end_absorptive_datetime;
        private String price;
        private String price_unit;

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

        public String getAbsorptive_constructionwaste_type() {
            return absorptive_constructionwaste_type;
        }

        public void setAbsorptive_constructionwaste_type(String absorptive_constructionwaste_type) {
            this.absorptive_constructionwaste_type = absorptive_constructionwaste_type;
        }

        public String getAbsorptive_type() {
            return absorptive_type;
        }

        public void setAbsorptive_type(String absorptive_type) {
            this.absorptive_type = absorptive_type;
        }

        public String getAbsorptive_name() {
            return absorptive_name;
        }

        public void setAbsorptive_name(String absorptive_name) {
            this.absorptive_name = absorptive_name;
        }

        public String getProject_province() {
            return project_province;
        }

        public void setProject_province(String project_province) {
            this.project_province = project_province;
        }

        public String getProject_city() {
            return project_city;
        }

        public void setProject_city(String project_city) {
            this.project_city = project_city;
        }

        public String getProject_district() {
            return project_district;
        }

        public void setProject_district(String project_district) {
            this.project_district = project_district;
        }

        public String getProject_addr() {
            return project_addr;
        }

        public void setProject_addr(String project_addr) {
            this.project_addr = project_addr;
        }

        public String getRemaining_capacity() {
            return remaining_capacity;
        }

        public void setRemaining_capacity(String remaining_capacity) {
            this.remaining_capacity = remaining_capacity;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBegin_absorptive_datetime() {
            return begin_absorptive_datetime;
        }

        public void setBegin_absorptive_datetime(String begin_absorptive_datetime) {
            this.begin_absorptive_datetime = begin_absorptive_datetime;
        }

        public String getEnd_absorptive_datetime() {
            return end_absorptive_datetime;
        }

        public void setEnd_absorptive_datetime(String end_absorptive_datetime) {
            this.end_absorptive_datetime = end_absorptive_datetime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }
    }
}
