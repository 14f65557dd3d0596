/*
 * Thread that opens a TCP server socket on port 9099 and starts a ServerThread for each accepted
 * client, looping forever; an IOException ends the loop.
 */
package com.almevel.base.signalr;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class CommUDPServerTest extends Thread implements CommSignalRConstant {
    public void init(){
        try {
            ServerSocket severSocket = new ServerSocket(9099);
            while(true){
                Socket socket = severSocket.accept();
                System.out.println("与客户端连接成功！");
                new  Thread(new ServerThread(socket)).start();
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        super.run();
        init();
    }
}
