/*
 * Describes one download task: its id, source URL, bytes done and total, state, save path and the
 * observer to notify. The constructor is private, so instances come only from the nested Builder.
 * The builder collects values through chained calls, and build copies them all into a new bean.
 * After that, the public setters let the owner update progress, state and path on that same
 * object.
 */
package com.sytetec.llp.net.netOld.bean;

public class DownloadBean {

    /**下载的实体UUDI**/
    private String taskId;
    /**下载的Url**/
    private String downloadUrl;
    /**已完成的文件长度：byte*/
    private long downloaded;
    /**文件的总长度：byte*/
    private long totalSize;

    /**下载的状态**/
    private DownloadState loadState;
    /**文件存放的路径**/
    private String savePath;
    /**文件下载的监听器**/
    private OkDownloader.DownloadObserver mObserver;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public DownloadState getLoadState() {
        return loadState;
    }

    public OkDownloader.DownloadObserver getObserver() {
        return mObserver;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Stores the value as given. The bean does not compare it with totalSize, so callers keep the
     * two consistent.
     */
    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    public void setLoadState(DownloadState loadState) {
        this.loadState = loadState;
    }

    public void setObserver(OkDownloader.DownloadObserver mObserver) {
        this.mObserver = mObserver;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Sets only the URL. build assigns the remaining fields straight afterwards, which the nested
     * class can do because it has access to private members.
     */
    private DownloadBean(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        // Labels the output "DownloadInfo" and prints taskId as "id". The observer is left out.
        return "DownloadInfo{" +
                "id='" + taskId + '\'' +
                ", downloaded=" + downloaded +
                ", totalSize=" + totalSize +
                ", loadState=" + loadState +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", path='" + savePath + '\'' +
                '}';
    }

    /**
     * Each fluent method stores one value and returns this, so calls can be chained. Any value
     * never set stays null or 0L in the built bean; for example, calling only downloadUrl and
     * taskId gives downloaded 0 and a null loadState.
     */
    public static class Builder {
        /**
         * 唯一标识 远程路径
         */
        private String downloadUrl;
        /**
         * 已下载多少
         */
        private long downloaded;
        /**
         * 唯一标识 UUDI
         */
        private String taskId;
        /**
         * 总大小
         */
        private long totalSize;
        /**
         * 下载状态
         */
        private DownloadState loadState;
        /**
         * 下载路径
         */
        private String savePath;
        /**
         * 回调监听器
         */
        private OkDownloader.DownloadObserver mObserver;

        /**
         * Every call makes a new bean, so one builder can produce several beans. Those beans share
         * the same observer reference, not copies of it.
         */
        public DownloadBean build() {
            DownloadBean DownloadBean = new DownloadBean(downloadUrl);
            DownloadBean.taskId = taskId;
            DownloadBean.downloaded = downloaded;
            DownloadBean.totalSize = totalSize;
            DownloadBean.loadState = loadState;
            DownloadBean.savePath = savePath;
            DownloadBean.mObserver = mObserver;

            return DownloadBean;
        }

        public Builder downloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder downloaded(long downloaded) {
            this.downloaded = downloaded;
            return this;
        }

        /**
         * Named listener, but it fills the same observer slot that the bean's getObserver returns.
         */
        public Builder listener(OkDownloader.DownloadObserver listener) {
            this.mObserver = listener;
            return this;
        }

        public Builder loadState(DownloadState loadState) {
            this.loadState = loadState;
            return this;
        }

        public Builder savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder totalSize(long totalSize) {
            this.totalSize = totalSize;
            return this;
        }
    }
}
