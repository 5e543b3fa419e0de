package www.bjabhb.com.bean;

import java.util.List;

/**
 * List reply shared by driver, worker, vehicle, device and disposal-site lists.
 */
public class DriverBean {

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
        private int page_no;
        private int page_total;
        private List<RecordsBean> records;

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

            private long user_id;
            private long unit_id;
            private String name;
            private String tel;
            private String idcard_no;
            private long vehicle_id;
            private String plate_number;
            private String model;
            private String certificate_no;
            private long device_id;
            private int device_type;
            private long absorptiveplace_id;
            private String absorptive_name;
            private String province;
            private String city;
            private String district;
            private String addr;
            private boolean selectFlag;

            public long getUser_id() {
                return user_id;
            }

            public void setUser_id(long user_id) {
                this.user_id = user_id;
            }

            public long getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(long unit_id) {
                this.unit_id = unit_id;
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

            public String getIdcard_no() {
                return idcard_no;
            }

            public void setIdcard_no(String idcard_no) {
                this.idcard_no = idcard_no;
            }

            public long getVehicle_id() {
                return vehicle_id;
            }

            public void setVehicle_id(long vehicle_id) {
                this.vehicle_id = vehicle_id;
            }

            public String getPlate_number() {
                return plate_number;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getCertificate_no() {
                return certificate_no;
            }

            public void setCertificate_no(String certificate_no) {
                this.certificate_no = certificate_no;
            }

            public long getDevice_id() {
                return device_id;
            }

            public void setDevice_id(long device_id) {
                this.device_id = device_id;
            }

            public int getDevice_type() {
                return device_type;
            }

            public void setDevice_type(int device_type) {
                this.device_type = device_type;
            }

            public long getAbsorptiveplace_id() {
                return absorptiveplace_id;
            }

            public void setAbsorptiveplace_id(long absorptiveplace_id) {
                this.absorptiveplace_id = absorptiveplace_id;
            }

            public String getAbsorptive_name() {
                return absorptive_name;
            }

            public void setAbsorptive_name(String absorptive_name) {
                this.absorptive_name = absorptive_name;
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

            public boolean isSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(boolean selectFlag) {
                this.selectFlag = selectFlag;
            }
        }
    }
}
