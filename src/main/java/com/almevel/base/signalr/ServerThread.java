/*
 * Echoes lines back over one accepted socket. run() reads each line from the client, logs it, and
 * answers with the same text prefixed by "echo:". It stops when the stream ends, an empty line
 * arrives or the text is "bye", and then closes the writer and the socket.
 */
package com.almevel.base.signalr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;

import com.almevel.base.util.LogUtils;

public class ServerThread implements Runnable {
    // 定义当前线程处理的Socket
    private Socket s = null;

    public ServerThread(Socket s) {
        this.s = s;

    }

    @Override
    public void run() {
        try {
            PrintStream ps = new PrintStream(s.getOutputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(s.getInputStream()));

            boolean isOver = true;

            // 采用循环不断从Socket中读取客户端发送过来的数据
            while (isOver) {
                // readLine blocks until a whole line arrives, and it returns null once the client
                // closes its side, which also ends the loop.
                String line = br.readLine();
                LogUtils.log("server" + line);
                if (line == null || "".equals(line) || "bye".equals(line)) {
                    isOver = false;
                } else {
                    ps.println("echo:" + line);
                    ps.flush();
                }
            }
            ps.close();
            s.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
