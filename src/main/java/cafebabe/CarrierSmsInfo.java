package cafebabe;

/**
 * Holds one province's carrier query SMS texts and numbers. The natural order is by
 * mProvinceIndex, ascending.
 */
public final class CarrierSmsInfo implements Comparable {

    /**
     * Province index
     */
    int mProvinceIndex;

    /**
     * 3G number of China Unicom
     */
    int cucc3gNumber;

    /**
     * China Mobile QQT query SMS
     */
    String cmccQqtSms;

    /**
     * China Mobile DGDD query SMS
     */
    String cmccDgddSms;

    /**
     * 3G SMS of China Unicom
     */
    String cucc3gSms;

    /**
     * Telecom query SMS
     */
    String ctccSms;

    /**
     * 2G of China Unicom inquires about SMS
     */
    String cucc2gSms;

    /**
     * China Mobile SZX query SMS
     */
    String cmccSzxSms;

    /**
     * 2G number of China Unicom
     */
    int cucc2gNumber;

    @Override
    public int compareTo(Object inObj) {
        // Any argument that is not a CarrierSmsInfo throws ClassCastException. A null argument
        // returns -1, so this object sorts before null.
        CarrierSmsInfo anotherData = (CarrierSmsInfo) inObj;
        // Ordering is by difference, e.g. index 3 against index 7 gives -4.
        return anotherData == null ? -1
            : mProvinceIndex - anotherData.mProvinceIndex;
    }

    @Override
    public String toString() {
        return "CorrectData{" + "provinceIndex="
            + mProvinceIndex
            + ", cmccQqtSms='"
            + cmccQqtSms
            + '\''
            + ", cmccDgddSms='"
            + cmccDgddSms
            + '\''
            + ", cmccSzxSms='"
            + cmccSzxSms
            + '\''
            + ", cucc2gSms='"
            + cucc2gSms
            + '\''
            + ", cucc3gSms='"
            + cucc3gSms
            + '\''
            + ", ctccSms='"
            + ctccSms
            + '\''
            + ", cucc2gNumber="
            + cucc2gNumber
            + ", cucc3gNumber="
            + cucc3gNumber
            + '}';
    }

    public static final class Payload {
        String mBody;
        int sequence;
        String token;
        int size;
        int offset;
    }
}
