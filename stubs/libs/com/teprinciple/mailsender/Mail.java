// Stand-in for MailSender's Mail (com.teprinciple.mailsender), which no registry serves. Written
// from ReportActivity's calls only: the fields of one mail as the app sets them. MailSender sends
// it; the server named here is replaced there by a setting that points at this machine.
package com.teprinciple.mailsender;

import java.util.ArrayList;
import java.util.List;

public class Mail {
    private String mailServerHost = "";
    private String mailServerPort = "";
    private String fromAddress = "";
    private String password = "";
    private List<String> toAddress = new ArrayList<>();
    private String subject = "";
    private String content = "";
    private boolean openSSL;

    public void setMailServerHost(String mailServerHost) {
        this.mailServerHost = mailServerHost;
    }

    public void setMailServerPort(String mailServerPort) {
        this.mailServerPort = mailServerPort;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<String> getToAddress() {
        return toAddress;
    }

    public void setToAddress(List<String> toAddress) {
        this.toAddress = toAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOpenSSL(boolean openSSL) {
        this.openSSL = openSSL;
    }
}
