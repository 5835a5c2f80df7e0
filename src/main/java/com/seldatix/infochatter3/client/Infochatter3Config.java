/*
 * Holds the client's connection settings; the builder fills any field left unset from the defaults
 * below, and toBuilder copies an existing config for adjustment.
 */
package com.seldatix.infochatter3.client;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class Infochatter3Config {

    @Builder.Default private String ip = "localhost";
    @Builder.Default private int port = 7055;
    @Builder.Default private int timeout = 15000;
    @Builder.Default private int minPoolSize = 1;
    @Builder.Default private int maxPoolSize = 20;

}
