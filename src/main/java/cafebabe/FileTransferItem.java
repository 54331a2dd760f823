/*
 * Mutable record of one file transfer: source and target paths and names, size, progress, speeds,
 * status and selection flags, all public and given defaults by the constructor.
 */
package cafebabe;

public class FileTransferItem {
    public double downloadSpeed;
    public boolean isDownload;
    public boolean isFolder;
    boolean isReuploadFile;
    public boolean isSelected;
    public boolean isTransferSelected;
    public long transferTime;
    public double uploadSpeed;
    public double loadedLength;
    public double fileSize;
    public long id;
    public String originPath;
    public String targetPath;
    public String originName;
    public String targetName;
    public int transferStatus;
    public int transferType;
    public String remark;

    public FileTransferItem() {
        this.originPath = "";
        this.targetPath = "";
        this.originName = "";
        this.targetName = "";
        this.fileSize = 0.0d;
        this.downloadSpeed = 0.0d;
        this.uploadSpeed = 0.0d;
        this.isDownload = false;
        this.loadedLength = 0.0d;
        // New items start with transferStatus 3 and transferType 0. Strings start empty rather
        // than null, so they can be read without null checks.
        this.transferStatus = 3;
        this.transferType = 0;
        this.transferTime = 0;
        this.isTransferSelected = false;
        this.remark = "";
        this.isFolder = false;
        this.isSelected = false;
        this.isReuploadFile = false;
    }
}
