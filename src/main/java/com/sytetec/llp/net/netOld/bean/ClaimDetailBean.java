/*
 * Detail of one claim record: ids, customer name and mobile, target and status, car number, bank
 * details, a numeric amount, and a fileList that groups claim photos into seven category lists.
 * FileListBean holds one list per category, and ClaimPhotoBean describes a single file by
 * category, name, address and id. All three classes only store and return values; nothing here
 * checks that a photo's category matches the list it sits in.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class ClaimDetailBean {

    /**
     * recordId : 52da97be-f25b-4dd7-a4da-2d66bf4157a2
     * target : transfer
     * status : new
     * amount : 2209
     * fileList : {"accident":[],"business":[],"insurance":[{"category":"insurance","fileName":"16F0BD1B-8467-470D-BE49-8F64D9D18D94.png","fileUrl":"05A1_6A09-A672-6843.jpg"},{"category":"insurance","fileName":"B6E1A45F-2DDC-4D6B-84BC-3446BF79E549.png","fileUrl":"A5EA_6A09-A5CB-FA6D.jpg"},{"category":"insurance","fileName":"623D4CE0-247E-4463-9BF7-7CCBE2620C49.png","fileUrl":"C157_6A09-A5C6-85DC.jpg"}],"invoice":[{"category":"invoice","fileName":"2C26B7CF-08D0-478B-B9DB-F52776B0D0B7.png","fileUrl":"B070_6A09-A597-9BF1.jpg"},{"category":"invoice","fileName":"B71BF99F-A920-47CF-BF2D-1645CCA6E1F9.png","fileUrl":"E1AC_6A09-A5D4-2110.jpg"}],"maintenance":[],"remittance":[{"category":"remittance","fileName":"7E5D0C35-A1DB-4731-8382-EFBFD7EDEA31.png","fileUrl":"24FB_6A09-A5E6-B678.jpg"}],"transfer":[{"category":"transfer","fileName":"3F6DEAB2-5E22-4AFD-9398-169ED500FD0A.png","fileUrl":"D3DE_6A09-A5B9-830B.jpg"},{"category":"transfer","fileName":"1542936C-4829-4C3C-8D77-27FCBF24BADB.png","fileUrl":"60C2_6A09-A55F-E8AF.jpg"}]}
     */

    private String recordId;
    /**
     * custId, custName and mobile identify the customer, and bankName, bankAccount and
     * bankCustName describe a bank account, all as plain strings.
     */
    private String custId;
    private String custName;
    private String mobile;
    private String target;
    private String carNo;
    private String bankName;
    private String bankAccount;
    /**
     * status and target are free text; no fixed set of values is enforced here.
     */
    private String status;
    private String bankCustName;
    /**
     * amount is a double, so fractional values are kept, but sums of many amounts can show binary
     * rounding; format it before display.
     */
    private double amount;
    /**
     * fileList stays null until set, so reaching any photo list through it needs a null check
     * first.
     */
    private FileListBean fileList;

    /**
     * Returns 0.0 when no amount was ever set.
     */
    public double getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCustName() {
        return bankCustName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    /**
     * Returns the nested holder as stored; a null here is distinct from a holder whose lists are
     * all empty.
     */
    public FileListBean getFileList() {
        return fileList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCustName(String bankCustName) {
        this.bankCustName = bankCustName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setFileList(FileListBean fileList) {
        this.fileList = fileList;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Seven parallel lists, one per category; a list never set stays null, so an absent category
     * and an empty one read differently.
     */
    public static class FileListBean {
        private List<ClaimPhotoBean> accident;
        private List<ClaimPhotoBean> business;
        private List<ClaimPhotoBean> insurance;
        private List<ClaimPhotoBean> invoice;
        private List<ClaimPhotoBean> maintenance;
        private List<ClaimPhotoBean> remittance;
        private List<ClaimPhotoBean> transfer;

        /**
         * Returns the stored list itself, so adding to it changes this holder's contents.
         */
        public List<ClaimPhotoBean> getAccident() {
            return accident;
        }

        public List<ClaimPhotoBean> getBusiness() {
            return business;
        }

        public List<ClaimPhotoBean> getInsurance() {
            return insurance;
        }

        public List<ClaimPhotoBean> getInvoice() {
            return invoice;
        }

        public List<ClaimPhotoBean> getMaintenance() {
            return maintenance;
        }

        public List<ClaimPhotoBean> getRemittance() {
            return remittance;
        }

        public List<ClaimPhotoBean> getTransfer() {
            return transfer;
        }

        /**
         * Setters replace the whole list reference rather than merging entries.
         */
        public void setAccident(List<ClaimPhotoBean> accident) {
            this.accident = accident;
        }

        public void setBusiness(List<ClaimPhotoBean> business) {
            this.business = business;
        }

        public void setInsurance(List<ClaimPhotoBean> insurance) {
            this.insurance = insurance;
        }

        public void setInvoice(List<ClaimPhotoBean> invoice) {
            this.invoice = invoice;
        }

        public void setMaintenance(List<ClaimPhotoBean> maintenance) {
            this.maintenance = maintenance;
        }

        public void setRemittance(List<ClaimPhotoBean> remittance) {
            this.remittance = remittance;
        }

        public void setTransfer(List<ClaimPhotoBean> transfer) {
            this.transfer = transfer;
        }

        /**
         * One uploaded file: category name, file name, file address string and a numeric id.
         */
        public static class ClaimPhotoBean {
            /**
             * category : insurance
             * fileName : 16F0BD1B-8467-470D-BE49-8F64D9D18D94.png
             * fileUrl : 05A1_6A09-A672-6843.jpg
             */

            private String category;
            private String fileName;
            private String fileUrl;
            /**
             * id is an int that reads 0 until set, unlike the three string fields, which read
             * null.
             */
            private int id;

            public String getCategory() {
                return category;
            }

            public String getFileName() {
                return fileName;
            }

            /**
             * Returns fileUrl exactly as stored; nothing here turns it into a full address.
             */
            public String getFileUrl() {
                return fileUrl;
            }

            public int getId() {
                return id;
            }

            /**
             * Setting category here does not move the photo between FileListBean lists.
             */
            public void setCategory(String category) {
                this.category = category;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
