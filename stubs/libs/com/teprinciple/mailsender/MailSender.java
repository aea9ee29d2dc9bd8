// Stand-in for MailSender's MailSender (com.teprinciple.mailsender), which no registry serves.
// Written from ReportActivity's calls only: sendMail sends a Mail as a plain-text message through
// Jakarta Mail on a worker thread and reports the outcome to the listener on the main thread.
//
// The SMTP server is a setting, not the server that the Mail names: system properties
// "mailsender.smtp.host" (default 127.0.0.1), "mailsender.smtp.port" (default 3025) and
// "mailsender.smtp.ssl" (default false: the server on this machine speaks plain SMTP; the Mail's
// own SSL flag belongs to the server that it names). The sender logs in with the Mail's from
// address and password when a password is given.
package com.teprinciple.mailsender;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.Properties;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

public class MailSender {
    public static final String HOST_PROPERTY = "mailsender.smtp.host";
    public static final String PORT_PROPERTY = "mailsender.smtp.port";
    public static final String SSL_PROPERTY = "mailsender.smtp.ssl";

    private static final MailSender INSTANCE = new MailSender();

    public interface OnMailSendListener {
        void onSuccess();

        void onError(Throwable e);
    }

    private MailSender() {
    }

    public static MailSender getInstance() {
        return INSTANCE;
    }

    public void sendMail(final Mail mail, final OnMailSendListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                try {
                    send(mail);
                } catch (Throwable e) {
                    failure = e;
                }
                final Throwable error = failure;
                if (listener == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            listener.onSuccess();
                        } else {
                            listener.onError(error);
                        }
                    }
                });
            }
        }, "MailSender").start();
    }

    private void send(final Mail mail) throws Exception {
        String host = System.getProperty(HOST_PROPERTY, "127.0.0.1");
        String port = System.getProperty(PORT_PROPERTY, "3025");
        boolean ssl = Boolean.parseBoolean(System.getProperty(SSL_PROPERTY, "false"));
        final String password = mail.getPassword();
        boolean auth = password != null && !password.isEmpty();

        Properties props = new Properties();
        props.put("mail.transport.protocol", ssl ? "smtps" : "smtp");
        String prefix = ssl ? "mail.smtps." : "mail.smtp.";
        props.put(prefix + "host", host);
        props.put(prefix + "port", port);
        props.put(prefix + "auth", String.valueOf(auth));
        props.put(prefix + "connectiontimeout", "10000");
        props.put(prefix + "timeout", "10000");
        if (ssl) {
            props.put(prefix + "ssl.trust", host);
        }
        Session session = auth
                ? Session.getInstance(props, new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(mail.getFromAddress(), password);
                    }
                })
                : Session.getInstance(props);

        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(mail.getFromAddress()));
        for (String to : mail.getToAddress()) {
            message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
        }
        message.setSubject(mail.getSubject(), "UTF-8");
        message.setText(mail.getContent(), "UTF-8");
        message.setSentDate(new Date());
        Transport.send(message);
    }
}
