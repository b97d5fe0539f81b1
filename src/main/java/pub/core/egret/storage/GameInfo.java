/*
 * A mutable model describing a game build: its version, a force-update flag, one resource checksum
 * entry and a list of script checksum entries. Every entry is a Detail that pairs a path and hash
 * with download state, existence, size and a resource flag. Unset fields keep Java defaults, so
 * getScriptChecksums returns null and isForceUpdate false until their setters run.
 */
package pub.core.egret.storage;

import java.util.List;

import strings.StringDecoder;

public class GameInfo {

    private String gameVersion;
    private boolean isForceUpdate;
    private Detail resourceChecksum;
    private List<Detail> scriptChecksums;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
    }

    /**
     * One checksummed file; exists, downloadResult and size start as false, 0 and 0 and are only
     * changed through the setters.
     */
    public static class Detail {
        private String hash;
        private String path;
        private boolean exists;
        private String url;
        /**
         * Stored as a plain int; this class gives no meaning to particular values.
         */
        private int downloadResult;
        private boolean resource;
        private long size;

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Concatenates decoded label pieces with the field values in the order path, hash, url,
         * exists, resource, size, downloadResult; null strings print as "null" through string
         * concatenation.
         */
        @Override
        public String toString() {
            // The "" operands add nothing to the text, so only the decoded pieces and field values
            // appear in the result.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + path + "" + StringDecoder.decode(new byte[]{}, new byte[]{}) + hash + "" + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + "" + StringDecoder.decode(new byte[]{}, new byte[]{}) + exists + StringDecoder.decode(new byte[]{}, new byte[]{}) + resource + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadResult + "";
        }
    }
}
