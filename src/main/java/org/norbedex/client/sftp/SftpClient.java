/*
 * Declares the operations of an SFTP client whose listings use JSch's ChannelSftp.LsEntry type.
 * Because connect returns an SftpClient, it can be chained with later calls, and transfers take
 * files, remote paths or streams.
 */
package org.norbedex.client.sftp;

import com.jcraft.jsch.ChannelSftp;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public interface SftpClient {

    SftpClient connect();

    void ls(String path, Consumer<ChannelSftp.LsEntry> action);

    /**
     * Unlike ls, which hands each entry to a consumer, this returns the entries that pass the
     * filter as a list.
     */
    List<ChannelSftp.LsEntry> lsMatch(String path, Predicate<ChannelSftp.LsEntry> filter);

    void put(File from);

    void put(String to);

    void put(String to, InputStream from);

    InputStream get(String from);

    void get(String from, OutputStream to);

    void disconnect();

}
