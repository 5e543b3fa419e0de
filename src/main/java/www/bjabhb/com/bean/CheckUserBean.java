/*
 * Holds one reply as nested plain data: a response envelope with paging counters, a result code,
 * description text and status, and a list of records. Each record describes an enterprise or a
 * person with licence numbers and matching picture fields. Every accessor reads or writes exactly
 * one field with no validation, trimming or copying, so unset Strings stay null and unset ints
 * stay 0.
 */
package www.bjabhb.com.bean;

import java.util.List;

public class CheckUserBean {

    /**
     * Null until setResponse is called. Nothing here creates a default ResponseBean, so code
     * chaining getResponse().getRecords() must check for null first.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Envelope of one reply: page position and totals, a numeric result with its description and
     * status text, and the records of this page.
     */
    public static class ResponseBean {

        /**
         * page_no and page_total are independent ints. Nothing keeps page_no within page_total,
         * and both read 0 when never set.
         */
        private int page_no;
        private int page_total;
        /**
         * ret, desc and status are stored separately, and nothing here links a given ret value to
         * a given status string.
         */
        private int ret;
        private String desc;
        private String status;
        /**
         * Kept apart from records, so nothing here keeps it equal to records.size().
         */
        private int record_total;
        /**
         * No default list: it stays null until setRecords. The list passed in is stored as is, so
         * later changes to that list show through getRecords.
         */
        private List<RecordsBean> records;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getRecord_total() {
            return record_total;
        }

        public void setRecord_total(int record_total) {
            this.record_total = record_total;
        }

        public int getPage_total() {
            return page_total;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One entry of the reply. It mixes enterprise data (name, economic character, address,
         * legal representative, credit code, capital, dates, scope), personal data (name, ID card,
         * driver licence), a person-in-charge block and several licence numbers with picture
         * fields. A record may fill only some of these, and the rest stay null or 0.
         */
        public static class RecordsBean {

            /**
             * Both ints read 0 when absent, so a missing value cannot be told apart from a real 0.
             */
            private int unit_id;
            private int enterprise_type;
            private String nameofenterprise;
            private String characterofeconomy;
            private String address;
            private String legal_representative;
            private String credit_code;
            private String tel;
            private String registered_capital;
            /**
             * Dates and terms are kept as raw strings; nothing here parses or checks them.
             */
            private String founded_date;
            private String business_term;
            private String business_scope;
            /**
             * Picture fields are plain Strings and are not interpreted or loaded here.
             */
            private String business_license_pic;
            private String absorptive_license_no;
            private String absorptive_license_pic;
            /**
             * name, idcard_no and validateofidcard belong to the record itself and are separate
             * from the person-in-charge fields below.
             */
            private String name;
            private String idcard_no;
            private String validateofidcard;
            /**
             * driver_license and driver_license_no have separate accessors, so setting one leaves
             * the other unchanged.
             */
            private String driver_license;
            private String driver_license_no;
            private String driver_license_pic;
            private String rearofidcard_pic;
            private String faceofidcard_pic;

            /**
             * Person-in-charge block: name, phone and both ID-card picture fields, stored
             * independently of the record's own name, tel and ID-card pictures.
             */
            private String personincharge_name;
            private String personincharge_tel;
            private String personincharge_faceofidcard_pic;
            private String personincharge_rearofidcard_pic;

            /**
             * Each licence group pairs a number with a picture field, and the foundation
             * qualification also carries a grade.
             */
            private String foundation_qualification_no;
            private String foundation_qualification_grade;
            private String foundation_qualification_pic;
            private String roadoperation_license_no;
            private String roadoperation_license_pic;
            private String constructionwaste_transport_license_no;
            private String constructionwaste_transport_license_pic;

            /**
             * The accessors below do not follow field order. Each getter and setter still maps to
             * the field of the same name.
             */
            public int getEnterprise_type() {
                return enterprise_type;
            }

            public void setEnterprise_type(int enterprise_type) {
                this.enterprise_type = enterprise_type;
            }

            public int getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(int unit_id) {
                this.unit_id = unit_id;
            }

            public String getNameofenterprise() {
                return nameofenterprise;
            }

            public void setNameofenterprise(String nameofenterprise) {
                this.nameofenterprise = nameofenterprise;
            }

            public String getCharacterofeconomy() {
                return characterofeconomy;
            }

            public void setCharacterofeconomy(String characterofeconomy) {
                this.characterofeconomy = characterofeconomy;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLegal_representative() {
                return legal_representative;
            }

            public void setLegal_representative(String legal_representative) {
                this.legal_representative = legal_representative;
            }

            public String getCredit_code() {
                return credit_code;
            }

            public void setCredit_code(String credit_code) {
                this.credit_code = credit_code;
            }

            /**
             * tel is the record's own phone and is separate from personincharge_tel.
             */
            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getRegistered_capital() {
                return registered_capital;
            }

            public void setRegistered_capital(String registered_capital) {
                this.registered_capital = registered_capital;
            }

            public String getFounded_date() {
                return founded_date;
            }

            public void setFounded_date(String founded_date) {
                this.founded_date = founded_date;
            }

            public String getBusiness_term() {
                return business_term;
            }

            public void setBusiness_term(String business_term) {
                this.business_term = business_term;
            }

            public String getBusiness_scope() {
                return business_scope;
            }

            public void setBusiness_scope(String business_scope) {
                this.business_scope = business_scope;
            }

            public String getBusiness_license_pic() {
                return business_license_pic;
            }

            public void setBusiness_license_pic(String business_license_pic) {
                this.business_license_pic = business_license_pic;
            }

            /**
             * These accessors touch only the person-in-charge fields, never name or tel.
             */
            public String getPersonincharge_name() {
                return personincharge_name;
            }

            public void setPersonincharge_name(String personincharge_name) {
                this.personincharge_name = personincharge_name;
            }

            public String getPersonincharge_tel() {
                return personincharge_tel;
            }

            public void setPersonincharge_tel(String personincharge_tel) {
                this.personincharge_tel = personincharge_tel;
            }

            public String getPersonincharge_faceofidcard_pic() {
                return personincharge_faceofidcard_pic;
            }

            public void setPersonincharge_faceofidcard_pic(String personincharge_faceofidcard_pic) {
                this.personincharge_faceofidcard_pic = personincharge_faceofidcard_pic;
            }

            public String getPersonincharge_rearofidcard_pic() {
                return personincharge_rearofidcard_pic;
            }

            public void setPersonincharge_rearofidcard_pic(String personincharge_rearofidcard_pic) {
                this.personincharge_rearofidcard_pic = personincharge_rearofidcard_pic;
            }

            /**
             * Qualification and road-operation accessors are plain pass-throughs; the grade is a
             * String, so no range is enforced.
             */
            public String getFoundation_qualification_no() {
                return foundation_qualification_no;
            }

            public void setFoundation_qualification_no(String foundation_qualification_no) {
                this.foundation_qualification_no = foundation_qualification_no;
            }

            public String getFoundation_qualification_grade() {
                return foundation_qualification_grade;
            }

            public void setFoundation_qualification_grade(String foundation_qualification_grade) {
                this.foundation_qualification_grade = foundation_qualification_grade;
            }

            public String getFoundation_qualification_pic() {
                return foundation_qualification_pic;
            }

            public void setFoundation_qualification_pic(String foundation_qualification_pic) {
                this.foundation_qualification_pic = foundation_qualification_pic;
            }

            public String getRoadoperation_license_no() {
                return roadoperation_license_no;
            }

            public void setRoadoperation_license_no(String roadoperation_license_no) {
                this.roadoperation_license_no = roadoperation_license_no;
            }

            public String getRoadoperation_license_pic() {
                return roadoperation_license_pic;
            }

            public void setRoadoperation_license_pic(String roadoperation_license_pic) {
                this.roadoperation_license_pic = roadoperation_license_pic;
            }

            public String getConstructionwaste_transport_license_no() {
                return constructionwaste_transport_license_no;
            }

            public void setConstructionwaste_transport_license_no(String constructionwaste_transport_license_no) {
                this.constructionwaste_transport_license_no = constructionwaste_transport_license_no;
            }

            public String getConstructionwaste_transport_license_pic() {
                return constructionwaste_transport_license_pic;
            }

            public void setConstructionwaste_transport_license_pic(String constructionwaste_transport_license_pic) {
                this.constructionwaste_transport_license_pic = constructionwaste_transport_license_pic;
            }

            /**
             * Absorptive licence accessors sit after the transport licence ones but store fields
             * unrelated to them.
             */
            public String getAbsorptive_license_no() {
                return absorptive_license_no;
            }

            public void setAbsorptive_license_no(String absorptive_license_no) {
                this.absorptive_license_no = absorptive_license_no;
            }

            public String getAbsorptive_license_pic() {
                return absorptive_license_pic;
            }

            public void setAbsorptive_license_pic(String absorptive_license_pic) {
                this.absorptive_license_pic = absorptive_license_pic;
            }

            /**
             * getName returns the record's own name, which can be null even when
             * personincharge_name or nameofenterprise is set.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdcard_no() {
                return idcard_no;
            }

            public void setIdcard_no(String idcard_no) {
                this.idcard_no = idcard_no;
            }

            public String getFaceofidcard_pic() {
                return faceofidcard_pic;
            }

            public void setFaceofidcard_pic(String faceofidcard_pic) {
                this.faceofidcard_pic = faceofidcard_pic;
            }

            public String getRearofidcard_pic() {
                return rearofidcard_pic;
            }

            public void setRearofidcard_pic(String rearofidcard_pic) {
                this.rearofidcard_pic = rearofidcard_pic;
            }

            public String getValidateofidcard() {
                return validateofidcard;
            }

            public void setValidateofidcard(String validateofidcard) {
                this.validateofidcard = validateofidcard;
            }

            /**
             * Driver licence accessors close the class. Like every accessor here, they accept null
             * and empty values.
             */
            public String getDriver_license() {
                return driver_license;
            }

            public void setDriver_license(String driver_license) {
                this.driver_license = driver_license;
            }

            public String getDriver_license_no() {
                return driver_license_no;
            }

            public void setDriver_license_no(String driver_license_no) {
                this.driver_license_no = driver_license_no;
            }

            public String getDriver_license_pic() {
                return driver_license_pic;
            }

            public void setDriver_license_pic(String driver_license_pic) {
                this.driver_license_pic = driver_license_pic;
            }
        }
    }
}
