/*
 * Wraps a JSch session as an SFTP client whose operations all act on one SFTP channel. connect()
 * must run first: it opens the session, then an "sftp" channel on it, and stores that channel for
 * every later call. Each operation goes through call(), so JSch's checked exceptions reach callers
 * as unchecked RuntimeExceptions. disconnect() closes the channel before the session that carries
 * it.
 */
package org.norbedex.client.sftp;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.Session;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class JschSftpClient implements SftpClient {

    private final Session session;
    /**
     * Stays null until connect() assigns it, and is shared by every transfer and listing.
     */
    private ChannelSftp channel;

    public JschSftpClient(Session session) {
        this.session = session;
    }

    public SftpClient connect() {
        return call(() -> {
            session.connect();
            channel = (ChannelSftp) session.openChannel("sftp");
            channel.connect();
            return this;
        });
    }

    public void ls(String path, Consumer<ChannelSftp.LsEntry> action) {
        // Reuses lsMatch with a filter that accepts every entry, so the action sees the full
        // listing.
        lsMatch(path, entry -> true).forEach(action);
    }

    public List<ChannelSftp.LsEntry> lsMatch(String path, Predicate<ChannelSftp.LsEntry> filter) {
        return call(() -> channel.ls(path).stream().filter(filter).toList());
    }

    public void put(File from) {
        call(() -> {
            // The remote name is only the file's name, so the upload lands in the channel's
            // current remote directory and not at the local path.
            channel.put(from.getPath(), from.getName());
            return null;
        });
    }

    public void put(String to) {
        // Uploads zero bytes, which leaves an empty file at the given remote path.
        put(to, new ByteArrayInputStream(new byte[0]));
    }

    public void put(String to, InputStream from) {
        call(() -> {
            channel.put(from, to);
            return null;
        });
    }

    public InputStream get(String from) {
        // The returned stream reads through the shared channel, so it should be consumed before
        // another transfer or disconnect().
        return call(() -> channel.get(from));
    }

    public void get(String from, OutputStream to) {
        call(() -> {
            channel.get(from, to);
            return null;
        });
    }

    public void disconnect() {
        channel.disconnect();
        session.disconnect();
    }

    private static <T> T call(Callable<T> action) {
        try {
            return action.call();
        } catch (Exception e) {
            // Every exception, checked or not, is wrapped, so callers see a RuntimeException whose
            // cause is the JSch or I/O failure.
            throw new RuntimeException(e);
        }
    }

}
