package com.seldatix.infochatter.standin;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * What the Infochatter3 server stand-in keeps between requests: conversations, the queries it has answered,
 * its job table and the seed data read at start. Guarded by its own lock.
 */
class Store {

    static final ObjectMapper JSON = new ObjectMapper();

    /** A conversation. */
    static final class Session {
        final String id;
        final String repoId;
        final String agentName;
        final List<String> context = new ArrayList<>();
        long lastActive = System.currentTimeMillis();

        Session(String id, String repoId, String agentName) {
            this.id = id;
            this.repoId = repoId;
            this.agentName = agentName;
        }
    }

    /** A query that was answered. */
    static final class Logged {
        final String repoId;
        final String agentName;
        final String sessionId;
        final String query;
        final long time = System.currentTimeMillis();
        final long answerNanos;

        Logged(Session session, Map<String, String> dqml, String query, long answerNanos) {
            this.repoId = dqml.getOrDefault("REPO_ID", session.repoId);
            this.agentName = dqml.getOrDefault("AGENT_NAME", session.agentName);
            this.sessionId = session.id;
            this.query = query;
            this.answerNanos = answerNanos;
        }
    }

    /** Server work that runs in the background, one job at a time, in the order it was asked for. */
    static final class Job {
        final long id;
        final String name;
        String status = "CREATE";
        int progress;
        Runnable onEnd;

        Job(long id, String name) {
            this.id = id;
            this.name = name;
        }

        boolean finished() {
            return "END".equals(status) || "STOP".equals(status) || "ERROR".equals(status);
        }
    }

    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<Logged> queries = new ArrayList<>();
    final Map<String, Map<String, String>> reviews = new LinkedHashMap<>();
    final Map<Long, Job> jobs = new LinkedHashMap<>();
    /** Intent ensembles by DA_ESB_ID, as they were asked for. */
    final Map<String, Map<String, String>> ensembles = new LinkedHashMap<>();
    final JsonNode seed;
    /** The repositories the server has: those of the seed data, and those made since. */
    final Set<String> repositories = new TreeSet<>();
    private long lastId;
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "infochatter3-stand-in-jobs");
        thread.setDaemon(true);
        return thread;
    });

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/infochatter3-seed.json")) {
            seed = JSON.readTree(in);
            seed.fieldNames().forEachRemaining(repositories::add);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        worker.scheduleAtFixedRate(this::advanceJobs, 50, 50, TimeUnit.MILLISECONDS);
    }

    long nextId() {
        return ++lastId;
    }

    /** The seed data of a repository (missing node when unknown), or of one of its agents. */
    JsonNode seed(String repoId, String... path) {
        JsonNode node = seed.path(Objects.toString(repoId, ""));
        for (String key : path) {
            node = node.path(Objects.toString(key, ""));
        }
        return node;
    }

    static String json(Object value) {
        try {
            return JSON.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The queries answered for a repository. */
    List<Logged> queriesOf(String repoId) {
        List<Logged> ret = new ArrayList<>();
        for (Logged logged : queries) {
            if (Objects.equals(repoId, logged.repoId)) {
                ret.add(logged);
            }
        }
        return ret;
    }

    /** The distinct queries answered for a repository (and agent, when one is named) that start with a prefix. */
    List<String> queriesStartingWith(String repoId, String agentName, String prefix) {
        List<String> ret = new ArrayList<>();
        for (Logged logged : queriesOf(repoId)) {
            if (logged.query.startsWith(prefix) && !ret.contains(logged.query)
                    && (agentName == null || agentName.isEmpty() || agentName.equals(logged.agentName))) {
                ret.add(logged.query);
            }
        }
        return ret;
    }

    long startJob(String name, Runnable onEnd) {
        Job job = new Job(nextId(), name);
        job.onEnd = onEnd;
        jobs.put(job.id, job);
        return job.id;
    }

    /** Stops a job that is not finished yet. */
    boolean stopJob(Long id) {
        Job job = id == null ? null : jobs.get(id);
        if (job == null || job.finished()) {
            return false;
        }
        job.status = "STOP";
        return true;
    }

    /** The job that runs now, null when none does. */
    Job runningJob() {
        for (Job job : jobs.values()) {
            if (!job.finished()) {
                return job;
            }
        }
        return null;
    }

    private synchronized void advanceJobs() {
        Job job = runningJob();
        if (job == null) {
            return;
        }
        if ("CREATE".equals(job.status)) {
            job.status = "START";
        } else if (job.progress < 100) {
            job.status = "RUNNING";
            job.progress += 20;
        } else {
            job.status = "END";
            if (job.onEnd != null) {
                job.onEnd.run();
            }
        }
    }

    void close() {
        worker.shutdownNow();
    }
}
