/*
 * Holds the metadata decoded for one segment of a PDF417 symbol: segment index and count, file id,
 * sender, addressee, file name, size, timestamp, checksum, optional data and a last-segment flag.
 * Values are filled in through setters, and isLastSegment is the only getter in this class.
 */
package barcode.pdf417;

public final class Pdf417ResultMetadata {
    private int segmentIndex;
    private String fileId;
    /**
     * A value of -1 marks segmentCount, fileSize, timestamp and checksum as not set. segmentIndex
     * starts at 0 and lastSegment at false.
     */
    private int segmentCount = -1;
    private String sender;
    private String addressee;
    private String fileName;
    private long fileSize = -1;
    private long timestamp = -1;
    private int checksum = -1;
    private int[] optionalData;
    private boolean lastSegment;

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Stores the caller's array reference as it is, so later changes to that array show through
     * here.
     */
    @Deprecated
    public void setOptionalData(int[] optionalData) {
        this.optionalData = optionalData;
    }

    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public boolean isLastSegment() {
        return this.lastSegment;
    }
}
