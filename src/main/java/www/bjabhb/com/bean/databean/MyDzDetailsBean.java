package www.bjabhb.com.bean.databean;

import java.util.List;

/**
 * Page of e-waybill trips.
 */
public class MyDzDetailsBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int page_no;
        private int page_total;
        private int record_total;
        private List<RecordsBean> records;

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

        public int getRecord_total() {
            return record_total;
        }

        public void setRecord_total(int record_total) {
            this.record_total = record_total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String transport_id;
            private String unit_id;
            private String construction_id;
            private String driver_id;
            private String absorptive_id;
            private String outsource_id;
            private String absorptiveplace_id;
            private String constructionwaste_type;
            private String plate_number;
            private String create_time;
            private String alter_time;
            private String enterprise_name;
            private String project_name;
            private String project_city;
            private String project_district;
            private String project_addr;
            private String construction_nameofenterprise;
            private String construction_name;
            private String transport_nameofenterprise;
            private String transport_name;
            private String absorptive_nameofenterprise;
            private String absorptive_name;
            private String loading_mass;
            private String loading_coordinate_x;
            private String loading_coordinate_y;
            private String unloading_coordinate_x;
            private String unloading_coordinate_y;

            public String getTransport_id() {
                return transport_id;
            }

            public void setTransport_id(String transport_id) {
                this.transport_id = transport_id;
            }

            public String getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(String unit_id) {
                this.unit_id = unit_id;
            }

            public String getConstruction_id() {
                return construction_id;
            }

            public void setConstruction_id(String construction_id) {
                this.construction_id = construction_id;
            }

            public String getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(String driver_id) {
                this.driver_id = driver_id;
            }

            public String getAbsorptive_id() {
                return absorptive_id;
            }

            public void setAbsorptive_id(String absorptive_id) {
                this.absorptive_id = absorptive_id;
            }

            public String getOutsource_id() {
                return outsource_id;
            }

            public void setOutsource_id(String outsource_id) {
                this.outsource_id = outsource_id;
            }

            public String getAbsorptiveplace_id() {
                return absorptiveplace_id;
            }

            public void setAbsorptiveplace_id(String absorptiveplace_id) {
                this.absorptiveplace_id = absorptiveplace_id;
            }

            public String getConstructionwaste_type() {
                return constructionwaste_type;
            }

            public void setConstructionwaste_type(String constructionwaste_type) {
                this.constructionwaste_type = constructionwaste_type;
            }

            public String getPlate_number() {
                return plate_number;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getAlter_time() {
                return alter_time;
            }

            public void setAlter_time(String alter_time) {
                this.alter_time = alter_time;
            }

            public String getEnterprise_name() {
                return enterprise_name;
            }

            public void setEnterprise_name(String enterprise_name) {
                this.enterprise_name = enterprise_name;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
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

            public String getConstruction_nameofenterprise() {
                return construction_nameofenterprise;
            }

            public void setConstruction_nameofenterprise(String construction_nameofenterprise) {
                this.construction_nameofenterprise = construction_nameofenterprise;
            }

            public String getConstruction_name() {
                return construction_name;
            }

            public void setConstruction_name(String construction_name) {
                this.construction_name = construction_name;
            }

            public String getTransport_nameofenterprise() {
                return transport_nameofenterprise;
            }

            public void setTransport_nameofenterprise(String transport_nameofenterprise) {
                this.transport_nameofenterprise = transport_nameofenterprise;
            }

            public String getTransport_name() {
                return transport_name;
            }

            public void setTransport_name(String transport_name) {
                this.transport_name = transport_name;
            }

            public String getAbsorptive_nameofenterprise() {
                return absorptive_nameofenterprise;
            }

            public void setAbsorptive_nameofenterprise(String absorptive_nameofenterprise) {
                this.absorptive_nameofenterprise = absorptive_nameofenterprise;
            }

            public String getAbsorptive_name() {
                return absorptive_name;
            }

            public void setAbsorptive_name(String absorptive_name) {
                this.absorptive_name = absorptive_name;
            }

            public String getLoading_mass() {
                return loading_mass;
            }

            public void setLoading_mass(String loading_mass) {
                this.loading_mass = loading_mass;
            }

            public String getLoading_coordinate_x() {
                return loading_coordinate_x;
            }

            public void setLoading_coordinate_x(String loading_coordinate_x) {
                this.loading_coordinate_x = loading_coordinate_x;
            }

            public String getLoading_coordinate_y() {
                return loading_coordinate_y;
            }

            public void setLoading_coordinate_y(String loading_coordinate_y) {
                this.loading_coordinate_y = loading_coordinate_y;
            }

            public String getUnloading_coordinate_x() {
                return unloading_coordinate_x;
            }

            public void setUnloading_coordinate_x(String unloading_coordinate_x) {
                this.unloading_coordinate_x = unloading_coordinate_x;
            }

            public String getUnloading_coordinate_y() {
                return unloading_coordinate_y;
            }

            public void setUnloading_coordinate_y(String unloading_coordinate_y) {
                this.unloading_coordinate_y = unloading_coordinate_y;
            }
        }
    }
}
