// Stand-in for the easyFTP library (com.adeel.library), which no registry serves: only the members
// this app calls, handed on to Apache commons-net's FTPClient (passive mode, binary transfers).
// The host may carry a port as "host:port"; without one the FTP port 21 is used.
package com.adeel.library;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class easyFTP {

    private final FTPClient mFtpClient = new FTPClient();

    public void connect(String host, String userName, String password) throws Exception {
        String server = host;
        int port = FTP.DEFAULT_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            server = host.substring(0, colon);
            port = Integer.parseInt(host.substring(colon + 1));
        }
        mFtpClient.connect(server, port);
        if (!FTPReply.isPositiveCompletion(mFtpClient.getReplyCode())) {
            mFtpClient.disconnect();
            throw new IOException("FTP server refused connection: " + mFtpClient.getReplyString());
        }
        if (!mFtpClient.login(userName, password)) {
            String reply = mFtpClient.getReplyString();
            mFtpClient.disconnect();
            throw new IOException("FTP login failed: " + reply);
        }
        mFtpClient.enterLocalPassiveMode();
        mFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
    }

    /** Saves the remote file at the local path, creating the path's missing folders. */
    public void downloadFile(String remoteFile, String localPath) throws Exception {
        File localFile = new File(localPath);
        File folder = localFile.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        boolean done;
        OutputStream out = new FileOutputStream(localFile);
        try {
            done = mFtpClient.retrieveFile(remoteFile, out);
        } finally {
            out.close();
        }
        if (!done) {
            localFile.delete();
            throw new IOException("FTP download of " + remoteFile + " failed: " + mFtpClient.getReplyString());
        }
    }
}
