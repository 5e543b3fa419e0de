/*
 * Holds one exchange in three nested sections. A head carries a version string, and a req carries
 * a type, a time and a person-in-charge phone. A response carries a result code, description,
 * status, verification message and a long set of enterprise, licence, identity-card and
 * driver-licence fields. Every member is a plain field with a getter and setter, and no method
 * derives, validates or converts a value, so whatever is set is exactly what is read back. Nothing
 * links the req and response sections: the phone in req and the person-in-charge phone in response
 * are separate fields, each set on its own.
 */
package www.bjabhb.com.bean.databean;

public class PerfectMessageBean {

    /**
     * All three sections start null and stay so until their setter runs, so anyone reading
     * getResponse or getReq must check before reaching into nested fields.
     */
    private HeadBean head;
    private ReqBean req;
    private ResponseBean response;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class HeadBean {

        /**
         * Plain string; no comparison or parsing of the version takes place here.
         */
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public static class ReqBean {

        /**
         * type and time are ints defaulting to 0, so an unset value reads the same as an explicit
         * 0, and nothing here restricts their range.
         */
        private int type;
        private int time;
        /**
         * Independent of the response's personincharge_tel; setting one leaves the other
         * unchanged.
         */
        private String personincharge_tel;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getPersonincharge_tel() {
            return personincharge_tel;
        }

        public void setPersonincharge_tel(String personincharge_tel) {
            this.personincharge_tel = personincharge_tel;
        }
    }

    public static class ResponseBean {
        /**
         * Stored and returned like every other response field; this class sets up no link between
         * verify_msg, ret and status.
         */
        private String verify_msg;
        /**
         * ret and status are separate ints, both 0 until set.
         */
        private int ret;
        private String desc;
        private int status;
        /**
         * The enterprise fields are all strings, including registered_capital and founded_date, so
         * any numeric or date handling has to parse them outside this class.
         */
        private String nameofenterprise;
        private String characterofeconomy;
        private String address;
        private String legal_representative;
        private String credit_code;
        /**
         * tel is a separate field from personincharge_tel below, and neither is ever copied into
         * the other.
         */
        private String tel;
        private String registered_capital;
        private String founded_date;
        private String business_term;
        private String business_scope;
        /**
         * The _pic fields hold strings only; this class does not load, check or decode whatever
         * they refer to.
         */
        private String business_license_pic;


        /**
         * The personincharge_ prefixed fields form one group, while name, idcard_no,
         * faceofidcard_pic and rearofidcard_pic further down form a second group with no link
         * between the two; both can be filled at once.
         */
        private String personincharge_name;
        private String personincharge_tel;
        private String personincharge_faceofidcard_pic;
        private String personincharge_rearofidcard_pic;
        /**
         * Each licence or qualification pairs a _no field with a _pic field, plus a grade for the
         * foundation qualification. The pairs are set separately, so a number can be present
         * without its picture or the reverse.
         */
        private String foundation_qualification_no;
        private String foundation_qualification_grade;
        private String foundation_qualification_pic;
        private String roadoperation_license_no;
        private String roadoperation_license_pic;
        private String constructionwaste_transport_license_no;
        private String constructionwaste_transport_license_pic;
        private String absorptive_license_no;
        private String absorptive_license_pic;
        private String name;
        private String idcard_no;
        /**
         * A distinct value from idcard_no, declared apart from the other personincharge_ fields.
         */
        private String personincharge_idcard_no;
        private String faceofidcard_pic;
        private String rearofidcard_pic;
        /**
         * Stored as text with no date parsing or range check.
         */
        private String validateofidcard;
        /**
         * driver_license, driver_license_no and driver_license_pic are three distinct strings,
         * none derived from another.
         */
        private String driver_license;
        private String driver_license_no;
        private String driver_license_pic;

        /**
         * The accessors for verify_msg and personincharge_idcard_no come first, out of field
         * order; the order has no effect on behaviour.
         */
        public String getVerify_msg() {
            return verify_msg;
        }

        public void setVerify_msg(String verify_msg) {
            this.verify_msg = verify_msg;
        }

        public String getPersonincharge_idcard_no() {
            return personincharge_idcard_no;
        }

        public void setPersonincharge_idcard_no(String personincharge_idcard_no) {
            this.personincharge_idcard_no = personincharge_idcard_no;
        }

        /**
         * Returns the raw int, so 0 comes back both when the value was set to 0 and when it was
         * never set.
         */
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

        /**
         * As with ret, an unset status reads as 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Returned exactly as stored with no numeric parsing, so any arithmetic needs a conversion
         * outside this class.
         */
        public String getRegistered_capital() {
            return registered_capital;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        /**
         * The date comes back as the stored text with no format check.
         */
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

        /**
         * Returns the stored string unchanged, or null if it was never set.
         */
        public String getBusiness_license_pic() {
            return business_license_pic;
        }

        public void setBusiness_license_pic(String business_license_pic) {
            this.business_license_pic = business_license_pic;
        }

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

        public String getName() {
            return name;
        }

        /**
         * name is independent of personincharge_name; setting one leaves the other untouched.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard_no() {
            return idcard_no;
        }

        /**
         * Stores the identity number as given, with no length or checksum check.
         */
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
