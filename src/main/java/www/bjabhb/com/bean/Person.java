/*
 * Flat holder of string fields for a pass and a card with their project and disposal-site names
 * and addresses, read through accessors and summarised by toString.
 */
package www.bjabhb.com.bean;

public class Person {

    private String passNum; //准运证类型及编号
    /**
     * Kept as a plain string; nothing here parses or validates it as a date.
     */
    private String passDat;

    private String carNum;//卡片/消纳卡类型及编号
    private String carCom;//卡片/消纳卡所属存放去名称
    private String carProName; //工程名称
    private String carProAddress;//工程地址
    private String carAbsName; //消纳场名称
    private String carAdr; //消纳场地址
    /**
     * Every field starts null and each setter stores its value unchanged, with no format check on
     * the period or any other field.
     */
    private String carDat;// 消纳卡期限

    public String getPassNum() {
        return passNum;
    }

    public void setPassNum(String passNum) {
        this.passNum = passNum;
    }

    public String getPassDat() {
        return passDat;
    }

    public void setPassDat(String passDat) {
        this.passDat = passDat;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarCom() {
        return carCom;
    }

    public void setCarCom(String carCom) {
        this.carCom = carCom;
    }

    public String getCarProName() {
        return carProName;
    }

    public void setCarProName(String carProName) {
        this.carProName = carProName;
    }

    public String getCarProAddress() {
        return carProAddress;
    }

    public void setCarProAddress(String carProAddress) {
        this.carProAddress = carProAddress;
    }

    public String getCarAbsName() {
        return carAbsName;
    }

    public void setCarAbsName(String carAbsName) {
        this.carAbsName = carAbsName;
    }

    public String getCarAdr() {
        return carAdr;
    }

    public void setCarAdr(String carAdr) {
        this.carAdr = carAdr;
    }

    public String getCarDat() {
        return carDat;
    }

    public void setCarDat(String carDat) {
        this.carDat = carDat;
    }

    @Override
    public String toString() {
        return "Person{" + "passNum='" + passNum + '\'' + ", passDat='" + passDat + '\'' + ", carNum='" + carNum + '\'' + ", carCom='" + carCom + '\'' + ", carProName='" + carProName + '\'' + ", carProAddress='"
                + carProAddress + '\'' + ", carAbsName='" + carAbsName + '\'' + ", carAdr='" + carAdr + '\'' + ", carDat='" + carDat + '\'' + '}';
    }
}
