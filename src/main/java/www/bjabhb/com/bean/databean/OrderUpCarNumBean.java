package www.bjabhb.com.bean.databean;

/**
 * Reply to binding a vehicle by plate number.
 */
public class OrderUpCarNumBean {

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
        private int transport_id;
        private String plate_number;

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

        public int getTransport_id() {
            return transport_id;
        }

        public void setTransport_id(int transport_id) {
            this.transport_id = transport_id;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }
    }
}
